package app.text2;

/** A stage of the {@link DataChain} chain; it returns its argument unchanged. */
final class Expander {
    private Expander() {
    }

    static byte[] expand(byte[] data) {
        // Returns the same array.
        return data;
    }
}
