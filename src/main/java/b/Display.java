package b;

import javax.microedition.lcdui.Canvas;

/** The game's canvas as the background tasks redraw it. */
public final class Display {
    private static final Display instance = new Display();
    /** The canvas to redraw; the MIDlet sets it when it shows the game. */
    public static Canvas canvas;

    private Display() {
    }

    public static Display current() {
        return instance;
    }

    /** Asks for a repaint. */
    public final void refresh() {
        // Both repaint calls do nothing until the MIDlet sets canvas.
        if (canvas != null) {
            canvas.repaint();
        }
    }

    /** Repaints now. */
    public static void flush() {
        if (canvas != null) {
            canvas.repaint();
            // serviceRepaints blocks until the pending paint is done, so the caller returns to an
            // updated screen.
            canvas.serviceRepaints();
        }
    }
}
