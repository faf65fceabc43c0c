package text;

/** The dot mapping of the key chain (b.CharMapper). */
public final class CharMapper {
    private CharMapper() {
    }

    public static char map(char c, char t) {
        // Both characters are passed on in the same order, and the result is returned unchanged.
        return b.CharMapper.mapChar(c, t);
    }
}
