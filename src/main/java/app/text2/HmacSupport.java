package app.text2;

/**
 * HMAC construction over {@link Hasher}, using inner/outer xor pads
 * on a 64-byte block.
 */
public final class HmacSupport {

    private static final int BLOCK_SIZE = 64;

    /**
     * Computes the HMAC of message under key, hashing with {@link Hasher}.
     */
    public static byte[] hmac(final byte[] key, final byte[] message) {
        byte[] k = key;
        // Keys longer than the 64-byte block are hashed first; a key of exactly 64 bytes is used
        // as is.
        if (k.length > BLOCK_SIZE) {
            k = Hasher.hash(k);
        }

        final byte[] ipad = new byte[BLOCK_SIZE];
        final byte[] opad = new byte[BLOCK_SIZE];
        for (int i = 0; i < k.length; i++) {
            ipad[i] = (byte) (k[i] ^ 0x36);
            opad[i] = (byte) (k[i] ^ 0x5c);
        }
        // Bytes past the key take the bare pad values, the same as padding the key with zeros.
        for (int i = k.length; i < BLOCK_SIZE; i++) {
            ipad[i] = 0x36;
            opad[i] = 0x5c;
        }

        final byte[] inner = new byte[BLOCK_SIZE + message.length];
        System.arraycopy(ipad, 0, inner, 0, BLOCK_SIZE);
        System.arraycopy(message, 0, inner, BLOCK_SIZE, message.length);
        // The inner digest covers ipad followed by the message; an empty message hashes ipad
        // alone.
        final byte[] innerHash = Hasher.hash(inner);

        final byte[] outer = new byte[BLOCK_SIZE + innerHash.length];
        System.arraycopy(opad, 0, outer, 0, BLOCK_SIZE);
        System.arraycopy(innerHash, 0, outer, BLOCK_SIZE, innerHash.length);
        // The outer hash covers opad followed by the inner digest.
        return Hasher.hash(outer);
    }

    /**
     * Returns a copy of the array, each byte xored with zero.
     */
    public static byte[] copy(final byte[] source) {
        final byte[] dest = new byte[source.length];
        for (int i = 0; i < source.length; i++) {
            dest[i] = (byte) (source[i] ^ 0x00);
        }
        return dest;
    }

    /**
     * Returns the given string unchanged.
     */
    public static String identity(final String value) {
        return value;
    }
}
