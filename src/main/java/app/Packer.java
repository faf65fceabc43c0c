package app;

/** A stage of the {@link TextUtils} chain; it returns its argument unchanged. */
final class Packer {
    private Packer() {
    }

    /**
     * Identity: the same reference comes back, null included.
     */
    static String pack(String s) {
        return s;
    }
}
