package b;

/** The decode stage of the text chain; it is not in the tree, so the data passes unchanged. */
public final class Codec {
    private Codec() {
    }

    /**
     * key is ignored, and data comes back as the same reference.
     */
    public static String decode(String key, String data) {
        return data;
    }
}
