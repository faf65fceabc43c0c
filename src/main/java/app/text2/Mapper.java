package app.text2;

/** A stage of the {@link StringTransforms} chain; it returns its argument unchanged. */
final class Mapper {
    private Mapper() {
    }

    static String map(String s) {
        return s;
    }
}
