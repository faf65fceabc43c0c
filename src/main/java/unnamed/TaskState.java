package unnamed;

/** The list screen's background task: whether one is pending, and how many have finished. */
public final class TaskState {
    /**
     * volatile, so a value set on one thread is seen by a reader on another.
     */
    public static volatile boolean pending;
    public static int updates;

    private TaskState() {
    }

    /** A background task is done: the list screen shows its result on the next frame. */
    public static void update() {
        updates++;
        Screen.fullRepaint = true;
    }
}
