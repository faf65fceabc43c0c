package app.text2;

/** A stage of the {@link DataChain} chain; it returns its argument unchanged. */
final class Rotator {
    private Rotator() {
    }

    static byte[] rotate(byte[] data) {
        return data;
    }
}
