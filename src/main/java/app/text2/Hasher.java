package app.text2;

/**
 * The hash that {@link HmacSupport} runs on: the tree's SHA-256 (text2.AutoJadeRefiner).
 */
final class Hasher {
    private Hasher() {
    }

    static byte[] hash(byte[] data) {
        // Passes the whole array, with no offset or length.
        return text2.AutoJadeRefiner.sha256(data);
    }
}
