package text;

/** The full digit and dot stage of the key chain; it is not in the tree, so the text passes unchanged. */
public final class TextTransformer {
    private TextTransformer() {
    }

    public static String transform(String text, String key) {
        // Returns text unchanged; key is ignored, and a null text comes back null.
        return text;
    }
}
