package unnamed;

/**
 * A 3D point with two byte attributes, plus static character and text helpers.
 */
public final class Point3 {
    public short z;
    public short x;
    public short y;
    public byte tag;
    public byte mark = 0;

    /**
     * Each coordinate is truncated to 16 bits, so 70000 becomes 4464.
     */
    public Point3(int x, int y, int z) {
        this.z = (short) z;
        this.x = (short) x;
        this.y = (short) y;
    }

    /**
     * cs needs at least two elements; only cs[1] is compared.
     */
    public static char mapChar(char c, char[] cs) {
        return c == cs[1] ? '0' : c;
    }

    public static char mapCharFrom(char c, char[] cs) {
        return mapChar(c, cs);
    }

    /**
     * cs must be non-empty; only cs[0] is used as the key.
     */
    public static char mapCharByKey(char c, char[] cs) {
        return CharMapping.map(c, cs[0]);
    }

    public static String maskDots(String s, String key) {
        if (s == null) {
            return s;
        }
        // fall back to a default key when none or a too short one is given
        if (key == null || key.length() < 11) {
            key = "aqwertyuiop";
        }

        // Only cs[0] of the key matters; the result keeps the length of s.
        final char[] cs = key.toCharArray();
        final StringBuffer buffer = new StringBuffer(s.length());
        for (int i = 0; i < s.length(); i++) {
            final char c = s.charAt(i);
            if (CharMapping.map(c, cs[0]) != '.') {
                buffer.append(c);
            }
            else {
                buffer.append('.');
            }
        }
        return buffer.toString();
    }

    public static String maskDotsAlt(String s, String key) {
        return TextTransform.apply(s, key);
    }
}
