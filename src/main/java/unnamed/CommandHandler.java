/*
 * Receives commands from a text-entry box and passes its text to the owner only on the confirm
 * command. Every command then returns to the full-screen canvas and sets the owner's inputClosed
 * flag.
 */
package unnamed;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.TextBox;

public final class CommandHandler
  implements CommandListener
{
  private MainController owner;
  private final TextBox textBox;

  CommandHandler(MainController owner, TextBox textBox)
  {
    this.owner = owner;
    this.textBox = textBox;
  }

  public final void commandAction(Command command, Displayable displayable)
  {
    // Commands are matched by label text, so any command with the confirm label counts.
    if (command.getLabel().equals(Texts.confirmLabel))
    {
      this.owner.onTextEntered(this.textBox.getString());
    }
    Display.getDisplay(MainController.midlet).setCurrent(MainController.canvas);
    MainController.canvas.setFullScreenMode(true);
    this.owner.inputClosed = true;
  }
}
