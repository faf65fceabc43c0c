package app.text2;

/** A stage of the {@link TextUtil#apply} chain; it returns the text unchanged. */
final class TextFormatter {
    private TextFormatter() {
    }

    /**
     * arg is not used; the result is s itself, null included.
     */
    static String format(String s, String arg) {
        return s;
    }
}
