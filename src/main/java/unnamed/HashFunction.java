package unnamed;

/** The hash under Hmac: the game's SHA-256. */
public final class HashFunction {
    private HashFunction() {
    }

    public static byte[] hash(byte[] data) {
        // Delegates to the game's SHA-256; the result is 32 bytes.
        return text2.AutoJadeRefiner.sha256(data);
    }
}
