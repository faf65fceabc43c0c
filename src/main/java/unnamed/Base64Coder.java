package unnamed;

/**
 * Standard Base64 with '=' padding. encode and decode read the shared alphabet, so initAlphabet
 * must have run since the last clearAlphabet.
 */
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
    
    public static String encode(final byte[] array) {
        final StringBuffer sb = new StringBuffer();
        int length = 0;
        for (int i = 0; i < array.length; i += 3) {
            // Packs up to three bytes big-endian into 24 bits, with missing trailing bytes as
            // zero; bytes 0x4D 0x61 give 0x4D6100.
            int n = (array[i] & 0xFF) << 16 | ((i + 1 < array.length) ? ((array[i + 1] & 0xFF) << 8) : 0) | ((i + 2 < array.length) ? (array[i + 2] & 0xFF) : 0);
            sb.append(Base64Coder.alphabet[n >> 18 & 0x3F]);
            sb.append(Base64Coder.alphabet[n >> 12 & 0x3F]);
            // Every group yields four characters, so a one-byte tail ends in "==" and a two-byte
            // tail in one '='.
            if (i + 1 < array.length) {
                sb.append(Base64Coder.alphabet[n >> 6 & 0x3F]);
            }
            else {
                sb.append('=');
                ++length;
            }
            if (i + 2 < array.length) {
                sb.append(Base64Coder.alphabet[n & 0x3F]);
            }
            else {
                sb.append('=');
                ++length;
            }
        }
        return sb.toString();
    }
    
    public static byte[] decode(final String s) {
        final int[] array = new int[128];
        // The reverse table is rebuilt from the current alphabet on every call.
        for (int i = 0; i < Base64Coder.alphabet.length; ++i) {
            array[Base64Coder.alphabet[i]] = i;
        }
        // Three bytes per four characters, minus one per trailing '='; "TWE=" gives 4*3/4 - 1 = 2
        // bytes.
        final byte[] array2 = new byte[s.length() * 3 / 4 - (s.endsWith("==") ? 2 : (s.endsWith("=") ? 1 : 0))];
        int n = 0;
        for (int j = 0; j < s.length(); j += 4) {
            final int n2 = array[s.charAt(j)] << 18 | array[s.charAt(j + 1)] << 12 | ((j + 2 < s.length() && s.charAt(j + 2) != '=') ? (array[s.charAt(j + 2)] << 6) : 0) | ((j + 3 < s.length() && s.charAt(j + 3) != '=') ? array[s.charAt(j + 3)] : 0);
            array2[n++] = (byte)(n2 >> 16 & 0xFF);
            // Padded positions add no byte, matching the size reserved above.
            if (j + 2 < s.length() && s.charAt(j + 2) != '=') {
                array2[n++] = (byte)(n2 >> 8 & 0xFF);
            }
            if (j + 3 < s.length() && s.charAt(j + 3) != '=') {
                array2[n++] = (byte)(n2 & 0xFF);
            }
        }
        return array2;
    }
    
    // Maps characters of a shuffled alphabet back onto the standard Base64 alphabet
    public static String urlSafeToStandard(final String s) {
        if (s == null) {
            return null;
        }
        final char[] charArray = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".toCharArray();
        final char[] charArray2 = "ZYXABCDEFGHIJKLMNOPQRSTUVWzyxabcdefghijklmnopqrstuvw0123456789-_".toCharArray();
        final StringBuffer sb = new StringBuffer(s.length());
        for (int i = 0; i < s.length(); ++i) {
            final char char1 = s.charAt(i);
            int n = -1;
            if (char1 < '\u0080') {
                for (int j = 0; j < charArray2.length; ++j) {
                    if (charArray2[j] == char1) {
                        n = j;
                        break;
                    }
                }
            }
            // Position j in the shuffled alphabet maps to position j in the standard one, so 'Z'
            // becomes 'A' and '-' becomes '+'. Other characters, including '=', pass through
            // unchanged.
            sb.append((n >= 0) ? charArray[n] : char1);
        }
        return sb.toString();
    }
}
