package app.text2;

/** The modes of an auto feature's current step. */
public final class TaskMode {
    /**
     * The only mode named here; modes are plain ints.
     */
    public static final int IDLE = 0;

    private TaskMode() {
    }
}
