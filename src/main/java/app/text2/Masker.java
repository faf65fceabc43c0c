package app.text2;

/** A stage of the {@link DataChain} chain; it returns its argument unchanged. */
final class Masker {
    private Masker() {
    }

    static byte[] mask(byte[] data) {
        return data;
    }
}
