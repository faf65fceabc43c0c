package app.text;

import javax.microedition.lcdui.Canvas;
import javax.microedition.midlet.MIDlet;

/**
 * The owner of a text field that is typed in the native TextBox ({@link CommandHandler}); the
 * statics are the MIDlet and the game canvas the TextBox returns to.
 */
public abstract class Owner {
    /**
     * Static, so every owner shares one MIDlet and one canvas.
     */
    public static MIDlet midlet;
    public static Canvas canvas;

    /** Set when the TextBox has closed. */
    public boolean finished;

    /** Takes the text typed in the TextBox. */
    public abstract void submit(String text);
}
