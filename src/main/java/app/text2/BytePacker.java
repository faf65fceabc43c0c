package app.text2;

/** A stage of the {@link DataChain} chain; it returns its argument unchanged. */
final class BytePacker {
    private BytePacker() {
    }

    /**
     * Returns the same array, not a copy.
     */
    static byte[] pack(byte[] data) {
        return data;
    }
}
