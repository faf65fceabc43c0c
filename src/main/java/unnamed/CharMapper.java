/*
 * Maps a char equal to table[1] through table[5] to the digits '0' through '4', and returns any
 * other char unchanged.
 */
package unnamed;

public final class CharMapper {

    public static char mapDigit(char ch, char[] table) {
        int i;
        for (i = 0; i <= 4; i++) {
            // The table needs at least six entries; table[0] is never compared.
            if (ch == table[i + 1]) {
                return (char)('0' + i);
            }
        }
        return ch;
    }
}
