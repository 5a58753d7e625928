package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * Runs the five bitsliced rounds once each on one shared state whose words are all set from the
 * number given, and prints a checksum of all words after each round.
 */
public class BitslicedExample {

    public static void main(String[] args) throws IllegalAccessException {
        int seed = args.length > 0 ? Integer.parseInt(args[0]) : 1;
        BitslicedState state = new BitslicedState();
        Field[] words = BitslicedState.class.getDeclaredFields();
        for (int i = 0; i < words.length; i++) {
            if (!Modifier.isStatic(words[i].getModifiers())) {
                words[i].setInt(state, seed * (2 * i + 1) ^ Integer.rotateLeft(seed, i));
            }
        }
        BlockTransform[] rounds = {new BitslicedPermutation(state), new BitslicedSbox(state),
            new BitslicedSboxTransform(state), new BitslicedTransform(state), new RoundPermutation(state)};
        for (BlockTransform round : rounds) {
            round.transform(null, null);
            int checksum = 0;
            for (Field word : words) {
                if (!Modifier.isStatic(word.getModifiers())) {
                    checksum = 31 * checksum + word.getInt(state);
                }
            }
            System.out.printf("%-22s checksum %08x%n", round.getClass().getSimpleName(), checksum);
        }
    }
}
