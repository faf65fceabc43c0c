package app.text;

/** A stage of the {@link TextUtil} chain; it returns its argument unchanged. */
final class Preprocessor {
    private Preprocessor() {
    }

    /**
     * Identity: the same reference comes back, null included.
     */
    static String process(String s) {
        return s;
    }
}
