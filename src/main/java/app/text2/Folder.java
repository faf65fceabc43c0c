package app.text2;

/** A stage of the {@link DataChain} chain; it returns its argument unchanged. */
final class Folder {
    private Folder() {
    }

    static byte[] fold(byte[] data) {
        // Returns the same array.
        return data;
    }
}
