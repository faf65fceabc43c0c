package unnamed;

/** A stage of the key chain of Point3; the stage is not known, so it returns its argument unchanged. */
public final class TextTransform {
    private TextTransform() {
    }

    /**
     * key is ignored; the same text reference comes back, null included.
     */
    public static String apply(String text, String key) {
        return text;
    }
}
