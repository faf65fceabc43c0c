package game;

/** The on-screen soft buttons: the one tapped this frame. */
public final class SoftButtons {
    public static Object pressed;

    private SoftButtons() {
    }

    /**
     * This compares identity, not equals, and a null button is never pressed, even while pressed
     * is null.
     */
    public static boolean isPressed(Object button) {
        return button != null && pressed == button;
    }
}
