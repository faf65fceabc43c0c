package ui;

/** Input the menus have seen but not yet acted on. */
public final class Keys {
    /** The last game action pressed, 0 for none. */
    public static int pendingAction;
    /**
     * Whether the pointer is down; reset() clears it along with the pending action.
     */
    public static boolean pointerHeld;

    private Keys() {
    }

    /** Forgets the pending key and pointer state, so a new menu does not act on old input. */
    public static void reset() {
        pendingAction = 0;
        pointerHeld = false;
    }
}
