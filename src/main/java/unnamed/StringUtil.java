package unnamed;

public final class StringUtil {
    private
    StringUtil() {
    }

    /**
     * Looks up a through TextSource, then formats that result with b.
     */
    public static String
    combine(String a, String b) {
        return TextUtil.format(TextSource.get(a), b);
    }
}
