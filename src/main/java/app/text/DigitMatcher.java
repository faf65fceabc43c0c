/*
 * Turns a table character into a digit from 5 to 9, else returns it.
 */
package app.text;

public final class DigitMatcher {
    public static char matchDigit(char ch, char[] table) {
        for (int i = 5; i <= 9; ++i) {
            // The table needs at least eleven entries.
            if (ch == table[i + 1]) {
                return (char) (48 + i);
            }
        }
        return ch;
    }
}
