package c;

/** The pass count of the keep-logged-in task: tick() counts a pass, reset() starts over. */
final class Timer {
    static int check;

    private Timer() {
    }

    static void tick() {
        check++;
    }

    static void reset() {
        check = 0;
    }
}
