package game;

import ui.MenuBar;

/**
 * The input state of the game screen as its popups read it each frame: keys held (by the key
 * numbers 2/4 up, 6/8 down, 5 fire, 12/13 the soft keys), the pointer, and the active menu. The
 * canvas feeds it from its key and pointer events.
 */
public final class GameCanvas {
    /**
     * Indexed by key number, up to 15. Entries 2, 4, 5, 6, 8, 12 and 13 are read.
     */
    public static boolean[] keyStates = new boolean[16];
    public static int screenHeight = 320;
    public static boolean pointerDown;
    public static boolean pointerReleased;
    public static int pointerX;
    public static int pointerY;
    /** Set while the game takes no input (a loading or a dialog). */
    public static boolean inputLocked;
    /** The menu row shown at the bottom, whose selection the item list reports on close. */
    public static MenuBar activeMenu = new MenuBar();

    private GameCanvas() {
    }

    /** Whether the pointer is in the area (top, left, width, height). */
    public static boolean isPointerIn(int top, int left, int width, int height) {
        // Half-open bounds, with top given before left. With left 10 and width 100, x = 10 is
        // inside and x = 110 is not.
        return pointerX >= left && pointerX < left + width && pointerY >= top && pointerY < top + height;
    }

    public static void clearPointerEvents() {
        // Only the release is cleared. pointerDown stays set while the pointer is held.
        pointerReleased = false;
    }

    /** Ends the frame's input: the key presses of the frame are used up. */
    public static void clearKeyStates() {
        // Clears every key, not only the keys read.
        for (int i = 0; i < keyStates.length; i++) {
            keyStates[i] = false;
        }
    }
}
