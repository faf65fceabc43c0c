package app.text2;

/** A stage of the {@link StringTransforms} chain; it returns its argument unchanged. */
final class Normalizer {
    private Normalizer() {
    }

    static String normalize(String s) {
        return s;
    }
}
