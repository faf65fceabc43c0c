package app.text2;

/** A stage of the {@link StringTransforms} chain; it returns its argument unchanged. */
final class Rewriter {
    private Rewriter() {
    }

    static String rewrite(String s) {
        return s;
    }
}
