package unnamed;

public final class CharDigitMapper {

    /**
     * Maps a char found at <code>charSet[6]</code> to <code>charSet[10]</code>
     * to the digit <code>'5'</code> to <code>'9'</code>.
     *
     * @param c       Char to be mapped
     * @param charSet Char set to look the char up in
     * @return Original char if unmapped, or mapped digit.
     */
    public static char mapToDigit(final char c, final char[] charSet) {
        for (int i = 5; i <= 9; i++) {
            // Index is offset by one: i=5 checks charSet[6]; charSet needs 11 entries unless
            // matched earlier, and the lowest index wins.
            if (c == charSet[i + 1]) {
                return (char) ('0' + i);
            }
        }
        return c;
    }
}
