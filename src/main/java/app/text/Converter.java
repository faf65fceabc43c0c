package app.text;

/** A stage of the {@link TextUtil} chain; it returns its argument unchanged. */
final class Converter {
    private Converter() {
    }

    /**
     * Identity: the same reference comes back, null included.
     */
    static String convert(String s) {
        return s;
    }
}
