/*
 * Static character helpers that compare or map characters against a keyword's characters, plus a
 * small holder of three shorts and two bytes.
 */
package app.text;

import b.CharMapper;

public final class Scrambler {

    public short first, second, third;
    public byte mode;
    public byte flag = 0;

    /**
     * Arguments arrive in the order second, third, first, and each is narrowed to short.
     */
    public Scrambler(int second, int third, int first) {
        this.first = (short) first;
        this.second = (short) second;
        this.third = (short) third;
    }

    /**
     * Needs a table of at least two characters; only table[1] is compared.
     */
    public static char zeroOut(char c, char[] table) {
        return c == table[1] ? '0' : c;
    }

    public static char substitute(char c, char[] table) {
        return zeroOut(c, table);
    }

    public static char translate(char c, char[] table) {
        return CharMapper.mapChar(c, table[0]);
    }

    public static String transform(String input, String keyword) {
        if (input == null) return input;
        // Keywords under 11 characters fall back to a fixed default, so table[0] always exists;
        // only table[0] is read below.
        if (keyword == null || keyword.length() < 11) {
            keyword = "aqwertyuiop";
        }
        char[] table = keyword.toCharArray();
        StringBuffer output = new StringBuffer(input.length());
        for (int i = 0; i < input.length(); i++) {
            char c = input.charAt(i);
            // a character whose mapping is '.' is written as '.', all others are kept unchanged
            if (CharMapper.mapChar(c, table[0]) == '.') {
                output.append('.');
            } else {
                output.append(c);
            }
        }
        return output.toString();
    }

    public static String apply(String input, String keyword) {
        return TextConverter.convert(input, keyword);
    }

}
