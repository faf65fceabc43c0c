package game;

/** Frame state of the game screen: the layout kind and the frame counter. */
public final class GameState {
    /** The wide layout draws the menu row at its top; the narrow one 23 pixels higher. */
    public static boolean wideLayout = true;
    public static int frameCount;

    /**
     * Only static state; never instantiated.
     */
    private GameState() {
    }
}
