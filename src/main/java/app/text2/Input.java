package app.text2;

/** Whether the screens take keys and taps; a menu turns it off while a chosen row waits. */
public final class Input {
    /**
     * Starts true. Menu only ever sets it false, never back to true.
     */
    public static boolean enabled = true;

    private Input() {
    }
}
