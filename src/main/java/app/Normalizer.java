package app;

/** A stage of the {@link TextUtils} chain; it returns its argument unchanged. */
final class Normalizer {
    private Normalizer() {
    }

    /**
     * Identity: the same reference comes back, null included.
     */
    static String normalize(String s) {
        return s;
    }
}
