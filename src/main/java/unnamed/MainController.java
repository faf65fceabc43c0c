package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.TextBox;
import javax.microedition.lcdui.TextField;
import javax.microedition.midlet.MIDlet;

/**
 * Owns the text input of a screen field: shows the native TextBox with OK and cancel, and takes
 * the typed text when OK is chosen. The MIDlet and the game canvas are set when the app starts.
 */
public class MainController {
    /**
     * Both statics must be set before showTextBox runs, since Display.getDisplay needs the MIDlet.
     */
    public static MIDlet midlet;
    public static Canvas canvas;

    /** The text typed last, and whether the text box has been closed. */
    public String text;
    public boolean inputClosed;
    /** Told of the typed text (id 0), or null. */
    public MessageListener listener;

    /** Shows a text box over the game; its commands come back through a CommandHandler. */
    public final TextBox showTextBox(String title, String value, int maxSize) {
        TextBox box = new TextBox(title, value, maxSize, TextField.ANY);
        box.addCommand(new Command(Texts.confirmLabel, Command.OK, 1));
        box.addCommand(new Command(Texts.cancelLabel, Command.CANCEL, 2));
        box.setCommandListener(new CommandHandler(this, box));
        // Cleared for each new box, so a flag left set by an earlier box does not carry over.
        inputClosed = false;
        Display.getDisplay(midlet).setCurrent(box);
        return box;
    }

    /**
     * text is stored before the listener runs, so the listener can read it. The listener always
     * gets id 0; with no listener, only text changes.
     */
    public void onTextEntered(String value) {
        text = value;
        if (listener != null) {
            listener.handle(0, value);
        }
    }
}
