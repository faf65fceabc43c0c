package app;

/** A stage of the {@link TextUtils} chain; it returns its argument unchanged. */
final class Encoder {
    private Encoder() {
    }

    /**
     * Identity: the same reference comes back, null included.
     */
    static String encode(String s) {
        return s;
    }
}
