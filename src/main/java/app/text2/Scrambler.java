package app.text2;

/** A stage of the {@link DataChain} chain; it returns its argument unchanged. */
final class Scrambler {
    private Scrambler() {
    }

    static byte[] scramble(byte[] data) {
        return data;
    }
}
