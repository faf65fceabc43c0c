package app.text2;

/** The seed of the {@link DataChain} chain. The seed is not part of this code: it is empty. */
final class SeedProvider {
    private SeedProvider() {
    }

    static byte[] seed() {
        return new byte[0];
    }
}
