/*
 * Decodes strings that start with a fixed six-character prefix. It strips the prefix and line
 * breaks, turns the rest into bytes with ByteDecoder, XORs those bytes with an 8-byte key and
 * reads them as UTF-8. The key is built lazily into keyCache from intTable, which the static
 * initializer fills.
 */
package text;

import unnamed.Static;

public final class TextCodec {

    static {
        Static.regClass(41);
        // This must run during class initialization so intTable is set before the first
        // getKeyBytes call.
        cinitclone();
    }

    private TextCodec() {}

    private static final int XOR_MASK = 0xa0;
    private static byte[] keyCache;
    private static int[] intTable;

    static byte[] getKeyBytes() {
        // The key is derived once, so later changes to intTable take effect only after clears
        // resets keyCache.
        if (keyCache == null) {
            keyCache = new byte[8];
            for (int i = 0; i < 8; i++) {
                keyCache[i] = (byte) (intTable[i] ^ XOR_MASK);
            }
        }
        return keyCache;
    }

    private static String getPrefix() {
        // The prefix is built one character per code, giving a length of six.
        int[] codes = {50, 49, 55, 118, 50, 124};
        StringBuffer buf = new StringBuffer(6);
        for (int i = 0; i < codes.length; i++) {
            buf.append((char) codes[i]);
        }
        return buf.toString();
    }

    // Decodes a prefixed, XOR-encoded string; returns null when it cannot be decoded
    public static String decode(final String encoded) {
        if (encoded == null) return null;
        String prefix = getPrefix();
        if (encoded.length() < prefix.length() || !encoded.startsWith(prefix)) {
            return null; // not a string we can decode
        }

        // take the text after the prefix, dropping any CR/LF characters
        StringBuffer result = new StringBuffer();
        for (int i = prefix.length(); i < encoded.length(); i++) {
            char c = encoded.charAt(i);
            if (c == '\r' || c == '\n') continue;
            result.append(c);
        }
        String intermediate = result.toString().trim();
        // A payload that is empty or only whitespace yields null.
        if (intermediate.length() == 0) return null;

        try {
            byte[] encdVal = ByteDecoder.decode(intermediate);

            if (encdVal == null) return null;

            // XOR with the key bytes
            byte[] keyBytes = getKeyBytes();
            for (int n = 0; n < encdVal.length; n++) {
                // The key repeats every eight bytes, so index 9 uses keyBytes[1].
                encdVal[n] = (byte) (encdVal[n] ^ keyBytes[n % keyBytes.length]);
            }
            return new String(encdVal, "UTF-8");
        } catch (Exception e) {
            // Any failure here yields null, including a null intTable after clears.
            return null;
        }
    }

    public static void cinitclone() {
        // placeholder key
        intTable = new int[]{0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00};
    }

    /**
     * After this, decode returns null until cinitclone refills the table.
     */
    public static void clears() {
        intTable = null;
        keyCache = null;
    }
}
