package unnamed;

/**
 * One round applied to a shared BitslicedState. The arrays are part of the signature only; the
 * circuits read and write the state's words.
 */
interface BlockTransform {
    void transform(byte[] input, byte[] output);
}
