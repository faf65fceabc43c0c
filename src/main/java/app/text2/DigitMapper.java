package app.text2;

/**
 * DigitMapper
 *
 * Maps a character to one of the digits '5' .. '9' by looking it up in a character table.
 */
public final class DigitMapper {


    /**
     * mapDigit()
     *
     * @param  c the character to translate
     * @param  chars - the lookup table; entries 6 .. 10 stand for the digits '5' .. '9'
     * @return the digit whose table entry equals c, or c itself when none does
     */
    public static char mapDigit(final char c, final char[] chars) {
        // The table needs at least 11 entries, or indexing it throws.
        for(int i= 5;  i <= 9;  i++)
            if(c == chars[i + 1]) {
                // 48 is '0', so a match at chars[8] returns '7'.
                return (char)(48 + i);
            }

        return c;

    }

}
