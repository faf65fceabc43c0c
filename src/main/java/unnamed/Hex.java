package unnamed;

/** Lower-case hexadecimal text of bytes. */
public final class Hex {
    private static final char[] DIGITS = "0123456789abcdef".toCharArray();

    private Hex() {
    }

    public static String encode(byte[] data) {
        StringBuffer sb = new StringBuffer(data.length * 2);
        for (int i = 0; i < data.length; i++) {
            // The mask drops sign extension: byte -1 gives "ff", byte 10 gives "0a".
            sb.append(DIGITS[(data[i] >> 4) & 0xf]);
            sb.append(DIGITS[data[i] & 0xf]);
        }
        return sb.toString();
    }
}
