package c;

/** When the keep-logged-in task stops: once a pass ends with the pass count at {@link #stopAt}. */
public final class Limits {
    /** -1: never; 0 ends the task after the running pass. */
    public static int stopAt = -1;

    /**
     * Only static state; never instantiated.
     */
    private Limits() {
    }
}
