package unnamed;

import app.text2.TextUtil;

public final class StringUtil {
    private
    StringUtil() {
    }

    /**
     * Looks up a through TextSource, then formats that result with b.
     */
    public static String
    combine(String a, String b) {
        return TextUtil.apply(a, b);
    }

    /** s with every occurrence of what replaced by with. */
    public static String replace(String s, String what, String with) {
        return TextUtil.replace(s, what, with);
    }
}
