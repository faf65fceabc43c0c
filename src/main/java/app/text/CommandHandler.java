/*
 * Handles the commands of a text-entry box. A command whose label equals the submit label passes
 * the box's current text to the owner. Every command then makes the shared static canvas current
 * again, in full-screen mode, and marks the owner finished.
 */
package app.text;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.TextBox;

public final class CommandHandler implements CommandListener {

    private Owner owner;

    private final TextBox textBox;

    CommandHandler(Owner owner, TextBox textBox) {
        this.owner = owner;
        this.textBox = textBox;
    }


    public final void commandAction(Command c, Displayable d) {
        // Only the submitting command hands the entered text over
        if (c.getLabel().equals(Texts.submitLabel)) {
            owner.submit(textBox.getString());
        }
        // This runs for every command, not only submit, so any other command also leaves the text
        // box without handing text over.
        Display.getDisplay(Owner.midlet).setCurrent(Owner.canvas);
        Owner.canvas.setFullScreenMode(true);
        owner.finished = true;
    }

}
