package b;

/** The busy flag of a background list task; busy is set while one runs. */
public final class Flags {
    public static boolean busy;

    private Flags() {
    }

    /** Lets the screen catch up with what the task changed. */
    public static void pump() {
        // Blocks until the repaint is done, or does nothing when no canvas is set.
        Display.flush();
    }
}
