package app.text2;

import unnamed.Static;

public final class RefineState {
    public static int stateCount;
    public static long stateTime;
    public static boolean running;
    static {
        Static.regClass(62);
        cinitclone();
    }

    /** A background pick is done: counts it and stamps its time. */
    public static void finish() {
        stateCount++;
        stateTime = System.currentTimeMillis();
    }

    public static void cinitclone() {
    }

    /**
     * Resets all three fields to the defaults Java gives unassigned statics.
     */
    public static void clears() {
        stateCount = 0;
        stateTime = 0L;
        running = false;
    }
}
