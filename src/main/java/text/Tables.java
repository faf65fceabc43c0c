/*
 * Holds an Entry table whose length is picked by a kind code, and offers static helpers that pass
 * characters and strings through unchanged, except for one matched character that becomes '9'.
 */
package text;

public final class Tables {
    public Entry[] entries;
    
    // Allocates the entry table sized for the given kind; other kinds leave it unset.
    public Tables(int kind) {
         if(kind == 0) {
            entries = new Entry[8];
        }
        if(kind == 1) {
            entries = new Entry[18];
        }
        if(kind == 2) {
            entries = new Entry[10];
        }
        if(kind == 3) {
            entries = new Entry[2];
        }
    }

    /**
     * Returns '9' only when c equals digits[10]; digits needs at least eleven elements or this
     * throws ArrayIndexOutOfBoundsException.
     */
    public static char normalizeDigit(char c, char[] digits) {
        if(c == digits[10]) {
            return '9';
        }
        return c;
    }

    public static char normalizeChar(char c, char[] digits) {
        return normalizeDigit(c, digits);
    }

    public static String identity(String s) {
        return s;
    }


}
