package unnamed;

/*
===================================
=== Class Title
===================================
Small character helper
*/

public final class CharUtil
{
    /*
    ===================================
    === Methods
    ===================================
    */
    /*
    * Returns '.' when c equals match, otherwise c itself
    */
    public static char replaceWithDot(char c,char match)
    {
        // Only an exact match is replaced; every other character passes through unchanged.
        return c == match ? '.' : c;
    }
}
