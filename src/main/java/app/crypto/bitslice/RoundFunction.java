package app.crypto.bitslice;

/**
 * One round of a bitsliced circuit; each implementation evaluates its circuit in place on the state
 * it was built with.
 */
interface RoundFunction {
    void transform(byte[] input, byte[] output);
}
