package app.text2;

public final class CharLookup {

    // Returns '0'..'4' when c matches table[1]..table[5], otherwise c unchanged.
    public static char lookup(final char c, final char[] table) {
        // table needs at least six entries. table[0] is never compared.
        for (int i = 0; i <= 4; i++) {
            if (c == table[i + 1]) {
                return (char) ('0' + i);
            }
        }
        return c;
    }
}
