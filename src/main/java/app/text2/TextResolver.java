package app.text2;

/** A stage of the {@link TextUtil#apply} chain; it returns its argument unchanged. */
final class TextResolver {
    private TextResolver() {
    }

    /**
     * Returns the same reference, null included.
     */
    static String resolve(String s) {
        return s;
    }
}
