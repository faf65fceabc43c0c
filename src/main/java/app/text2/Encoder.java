package app.text2;

/** A stage of the {@link StringTransforms} chain; it returns its argument unchanged. */
final class Encoder {
    private Encoder() {
    }

    static String encode(String s) {
        // Returns the same string.
        return s;
    }
}
