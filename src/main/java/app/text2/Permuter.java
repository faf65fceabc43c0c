package app.text2;

/** A stage of the {@link DataChain} chain; it returns its argument unchanged. */
final class Permuter {
    private Permuter() {
    }

    static byte[] permute(byte[] data) {
        return data;
    }
}
