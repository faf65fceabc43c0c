package app.text2;

/** A stage of the {@link StringTransforms} chain; it returns its argument unchanged. */
final class Converter {
    private Converter() {
    }

    /**
     * Returns the same string.
     */
    static String convert(String s) {
        return s;
    }
}
