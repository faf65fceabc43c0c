/*
 * Decode checks and strips a fixed prefix built by getPrefix, drops CR and LF, hands the rest to
 * BinaryDecoder, then XORs each byte with an eight-byte key that getKeyBytes derives once from
 * intTable and caches. The static initializer fills intTable through cinitclone. clears drops both
 * arrays, so cinitclone must run again before the next decode.
 */
package unnamed;

public final class StringDecoder
{
    private static final int er = 160;
    /**
     * getKeyBytes reads exactly indexes 0 to 7.
     */
    private static int[] intTable;
    /**
     * Stays null until the first getKeyBytes call, and again after clears.
     */
    private static byte[] keyBytes;
    
    static {
        Static.regClass(41);
        cinitclone();
    }
    
    private StringDecoder() {
    }
    
    // Lazily derives the XOR key from the int table.
    static byte[] getKeyBytes() {
        if (StringDecoder.keyBytes == null) {
            StringDecoder.keyBytes = new byte[8];
            for (int i = 0; i < 8; ++i) {
                // Each entry is XORed with 160 and then cut to its low eight bits.
                StringDecoder.keyBytes[i] = (byte)(StringDecoder.intTable[i] ^ StringDecoder.er);
            }
        }
        return StringDecoder.keyBytes;
    }
    
    private static String getPrefix() {
        final int[] bytes = { 50, 49, 55, 118, 50, 124 };
        final StringBuffer sb = new StringBuffer(bytes.length);
        for (int i = 0; i < bytes.length; ++i) {
            sb.append((char)bytes[i]);
        }
        return sb.toString();
    }
    
    // Strips the prefix and line breaks, decodes the rest to bytes and XORs them with the key.
    public static String decode(final String s) {
        if (s == null) {
            return null;
        }
        final String prefix = getPrefix();
        // Input without the prefix, including anything shorter, yields null, not an exception.
        if (s.length() < prefix.length() || !s.startsWith(prefix)) {
            return null;
        }
        final StringBuffer sb = new StringBuffer();
        for (int i = prefix.length(); i < s.length(); ++i) {
            final char c = s.charAt(i);
            if (c != '\r' && c != '\n') {
                sb.append(c);
            }
        }
        final String encoded = sb.toString().trim();
        if (encoded.length() == 0) {
            return null;
        }
        try {
            final byte[] decoded = BinaryDecoder.decode(encoded);
            if (decoded == null) {
                return null;
            }
            final byte[] keyBytes = getKeyBytes();
            for (int j = 0; j < decoded.length; ++j) {
                // The key repeats every eight bytes, so index 8 reuses key byte 0.
                decoded[j] ^= keyBytes[j % keyBytes.length];
            }
            return new String(decoded, "UTF-8");
        }
        catch (Exception ex) {
            return null;
        }
    }
    
    public static void cinitclone() {
        StringDecoder.intTable = new int[] { 0, 0, 0, 0, 0, 0, 0, 0 };
    }
    
    public static void clears() {
        StringDecoder.intTable = null;
        StringDecoder.keyBytes = null;
    }
}
