package b;

/** The busy flag of a background list task; done is set while one runs. */
public final class Flags {
    public static boolean done;

    private Flags() {
    }

    /** Lets the screen catch up with what the task changed. */
    public static void pump() {
        Display.flush();
    }
}
