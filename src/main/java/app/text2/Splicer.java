package app.text2;

/** A stage of the {@link DataChain} chain; it returns its argument unchanged. */
final class Splicer {
    private Splicer() {
    }

    /**
     * The same array comes back, not a copy.
     */
    static byte[] splice(byte[] data) {
        return data;
    }
}
