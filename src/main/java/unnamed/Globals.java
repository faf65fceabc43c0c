/*
 * Shared static counters and a flag, registered on class load; clears resets all three to
 * defaults.
 */
package unnamed;

public final class Globals {
    public static int count;

    public static long total;

    public static boolean enabled;

    static {
        Static.regClass(62);
        cinitclone();
    }

    public static void cinitclone() {}

    public static void clears() {
        count = 0;
        total = 0;
        enabled = false;
    }
}
