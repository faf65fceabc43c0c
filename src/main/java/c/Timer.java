package c;

/** The pass count of the keep-logged-in task: tick() counts a pass, reset() starts over. */
final class Timer {
    /**
     * Package-private, so only classes of c count passes. The task compares this count with
     * Limits.stopAt.
     */
    static int passes;

    private Timer() {
    }

    static void tick() {
        passes++;
    }

    static void reset() {
        passes = 0;
    }
}
