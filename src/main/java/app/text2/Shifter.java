package app.text2;

/** A stage of the {@link DataChain} chain; it returns its argument unchanged. */
final class Shifter {
    private Shifter() {
    }

    static byte[] shift(byte[] data) {
        return data;
    }
}
