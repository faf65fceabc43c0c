/*
 * Converts byte arrays to and from Base64 text through one static alphabet, and rewrites text from
 * a second, index-aligned alphabet into the standard one. The static initializer fills the
 * alphabet, and clearAlphabet and initAlphabet reset it; encode and decode both read it, so they
 * throw NullPointerException between a clear and the next init.
 */
package unnamed;

public class Base64Coder {
    private static char[] alphabet;

    public static void clearAlphabet() {
        Base64Coder.alphabet = null;
    }
    
    public static void initAlphabet() {
        Base64Coder.alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".toCharArray();
    }
    
    static {
        Static.regClass(6);
        initAlphabet();
    }
    
    public static String encode(final byte[] data) {
        final StringBuffer sb = new StringBuffer();
        int padding = 0;
        for (int i = 0; i < data.length; i += 3) {
            // Packs up to three bytes into 24 bits, with absent bytes as zero; for the single byte
            // 0x4D the indices are 19 and 16, giving "TQ==".
            int bits = (data[i] & 0xFF) << 16 | ((i + 1 < data.length) ? ((data[i + 1] & 0xFF) << 8) : 0) | ((i + 2 < data.length) ? (data[i + 2] & 0xFF) : 0);
            sb.append(Base64Coder.alphabet[bits >> 18 & 0x3F]);
            sb.append(Base64Coder.alphabet[bits >> 12 & 0x3F]);
            if (i + 1 < data.length) {
                sb.append(Base64Coder.alphabet[bits >> 6 & 0x3F]);
            }
            else {
                sb.append('=');
                ++padding;
            }
            if (i + 2 < data.length) {
                sb.append(Base64Coder.alphabet[bits & 0x3F]);
            }
            else {
                sb.append('=');
                ++padding;
            }
        }
        return sb.toString();
    }
    
    public static byte[] decode(final String s) {
        // The reverse table is rebuilt on every call; input characters at or above 128 throw
        // ArrayIndexOutOfBoundsException, and characters outside the alphabet decode as zero.
        final int[] values = new int[128];
        for (int i = 0; i < Base64Coder.alphabet.length; ++i) {
            values[Base64Coder.alphabet[i]] = i;
        }
        // Three bytes per four characters minus the padding, so "TQ==" gives 4*3/4-2 = 1 byte, and
        // unpadded "TQ" gives 2*3/4 = 1.
        final byte[] out = new byte[s.length() * 3 / 4 - (s.endsWith("==") ? 2 : (s.endsWith("=") ? 1 : 0))];
        int pos = 0;
        for (int j = 0; j < s.length(); j += 4) {
            // Positions that are '=' or past the end contribute zero bits and emit no byte below.
            final int bits = values[s.charAt(j)] << 18 | values[s.charAt(j + 1)] << 12 | ((j + 2 < s.length() && s.charAt(j + 2) != '=') ? (values[s.charAt(j + 2)] << 6) : 0) | ((j + 3 < s.length() && s.charAt(j + 3) != '=') ? values[s.charAt(j + 3)] : 0);
            out[pos++] = (byte)(bits >> 16 & 0xFF);
            if (j + 2 < s.length() && s.charAt(j + 2) != '=') {
                out[pos++] = (byte)(bits >> 8 & 0xFF);
            }
            if (j + 3 < s.length() && s.charAt(j + 3) != '=') {
                out[pos++] = (byte)(bits & 0xFF);
            }
        }
        return out;
    }
    
    // Maps characters of a shuffled alphabet back onto the standard Base64 alphabet
    public static String urlSafeToStandard(final String s) {
        if (s == null) {
            return null;
        }
        final char[] standard = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".toCharArray();
        // Both arrays are aligned by index, so '-' at 62 becomes '+' and 'Z' at 0 becomes 'A'.
        final char[] shuffled = "ZYXABCDEFGHIJKLMNOPQRSTUVWzyxabcdefghijklmnopqrstuvw0123456789-_".toCharArray();
        final StringBuffer sb = new StringBuffer(s.length());
        for (int i = 0; i < s.length(); ++i) {
            final char c = s.charAt(i);
            int index = -1;
            // Only ASCII is searched; every other character, and '=' or anything absent from the
            // array, is copied unchanged.
            if (c < '\u0080') {
                for (int j = 0; j < shuffled.length; ++j) {
                    if (shuffled[j] == c) {
                        index = j;
                        break;
                    }
                }
            }
            sb.append((index >= 0) ? standard[index] : c);
        }
        return sb.toString();
    }
}
