package app.text;

/** A stage of the {@link TextUtil} chain; it returns its argument unchanged. */
final class TextFormatter {
    private TextFormatter() {
    }

    static String format(String s) {
        return s;
    }
}
