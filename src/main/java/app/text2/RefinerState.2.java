package app.text2;

import unnamed.Static;

public final class RefinerState {
    public static int stateCount;
    public static long stateTime;
    public static boolean stateActive;
    static {
        Static.regClass(62);
        cinitclone();
    }

    public static void cinitclone() {
    }

    /**
     * Resets all three fields to the defaults Java gives unassigned statics.
     */
    public static void clears() {
        stateCount = 0;
        stateTime = 0L;
        stateActive = false;
    }
}
