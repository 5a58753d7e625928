/*
 * These tests fill every declared field of a BitslicedState with seeded random ints through
 * reflection, run the round classes on that state, and check field relations after each round. The
 * first test chains five rounds on one state per seed, checking each round's outputs before the
 * next round runs. The second test checks that a round reads the words an earlier round wrote into
 * the same state object.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.lang.reflect.Field;
import java.util.Random;

import org.junit.Test;

/** J12: each round leaves the relations its comments state, on one shared state. */
public class BitslicedRoundsTest {

    /**
     * Fields are only ever paired with themselves across states, so the unspecified order of
     * getDeclaredFields does not matter.
     */
    private static final Field[] WORDS = BitslicedState.class.getDeclaredFields();

    /**
     * The same seed always yields the same words, so a failing seed reproduces.
     */
    private static BitslicedState filled(long seed) throws IllegalAccessException {
        Random random = new Random(seed);
        BitslicedState state = new BitslicedState();
        for (Field word : WORDS) {
            word.setInt(state, random.nextInt());
        }
        return state;
    }

    private static BitslicedState copy(BitslicedState state) throws IllegalAccessException {
        BitslicedState copy = new BitslicedState();
        for (Field word : WORDS) {
            word.setInt(copy, word.getInt(state));
        }
        return copy;
    }

    private static void assertSameWords(BitslicedState expected, BitslicedState actual) throws IllegalAccessException {
        for (Field word : WORDS) {
            assertEquals(word.getName(), word.getInt(expected), word.getInt(actual));
        }
    }

    @Test
    public void eachRoundLeavesItsStatedRelations() throws IllegalAccessException {
        for (long seed = 1; seed <= 5; seed++) {
            BitslicedState s = filled(seed);

            new BitslicedPermutation(s).transform(null, null);
            assertEquals(s.af & ~(s.J & ~s.B), s.n);
            assertEquals(s.aT ^ (s.B | s.J), s.bV);
            assertEquals(s.bV | s.af, s.bA);

            new BitslicedSbox(s).transform(new byte[0], new byte[0]);
            assertEquals(~s.bK, s.U);

            new BitslicedSboxTransform(s).transform(null, null);
            assertEquals(s.t45 & ~s.t53, s.t157);
            assertEquals(s.t53 & ~s.t45, s.t89);

            new BitslicedTransform(s).transform(null, null);
            assertEquals((s.w71 ^ (s.w42 & ~(s.w26 & s.w4))) & ~s.w124, s.w174);
            assertEquals(s.w4 ^ (s.w26 & ~s.w181), s.w177);

            new RoundPermutation(s).transform(null, null);
            assertEquals(s.laneUpperW, s.laneBo);
            assertEquals(s.laneUpperN & ~s.laneUpperF, s.laneBv);
        }
    }

    @Test
    public void roundsOnOneStateSeeEachOthersWrites() throws IllegalAccessException {
        BitslicedState shared = filled(7);
        BitslicedState before = copy(shared);
        new BitslicedPermutation(shared).transform(null, null);
        BitslicedState afterFirst = copy(shared);

        // Both shared and afterFirst hold the permutation's output, so the sbox must leave them
        // equal; before lacks that output, so its U is expected to differ.
        new BitslicedSbox(shared).transform(null, null);
        new BitslicedSbox(afterFirst).transform(null, null);
        new BitslicedSbox(before).transform(null, null);

        assertSameWords(afterFirst, shared);
        assertNotEquals(before.U, shared.U);
    }
}
