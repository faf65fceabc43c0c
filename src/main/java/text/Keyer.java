/*
 * Static character and text helpers keyed by a char array or a string, plus a mutable
 * row/col/depth record whose constructor narrows each int to short.
 */
package text;

public final class Keyer {
    public short depth;
    public short row, col;
    public byte type, flipY = 0;

    public static char zeroIfSecond(char c, char[] second) {
        // The array needs at least two elements, and only index 1 is compared.
        return c == second[1] ? '0' : c;
    }

    public static char zeroIfSecondAlias(char c, char[] second) {
        return zeroIfSecond(c, second);
    }

    public static char charMatchesFirst(char c, char[] first) {
        return CharMapper.map(c, first[0]);
    }

    // Copies the text, writing '.' wherever the mapped character is a dot.
    public static String transformWithKey(String text, String key) {
        if (text == null) return text;
        // A null key or one shorter than 11 characters falls back to the default, and only its
        // first character is used below.
        if (key == null || key.length() < 11) key = "aqwertyuiop";
        char[] first = key.toCharArray();
        StringBuffer table = new StringBuffer(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (CharMapper.map(c, first[0]) == '.') {
                table.append('.');
            } else {
                table.append(c);
            }
        }
        // The output is always as long as the input, so empty text yields an empty string.
        return table.toString();
    }

    public static String transformText(String text, String key) {
        return TextTransformer.transform(text, key);
    }

    public Keyer(int row, int col, int depth) {
        this.depth = (short) depth;
        this.row = (short) row;
        this.col = (short) col;
    }
}
