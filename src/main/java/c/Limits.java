package c;

/** When the keep-logged-in task stops: once a pass ends with the pass count at {@link #value}. */
public final class Limits {
    /** -1: never; 0 ends the task after the running pass. */
    public static int value = -1;

    private Limits() {
    }
}
