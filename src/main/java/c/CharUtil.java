package c;

public final class CharUtil {
    // Given two chars, returns the first if they differ, else '.'
    public static char normalize(char first, char second) {
        // The second argument is only compared and is never returned.
        return (first == second) ? '.' : first;
    }
}
