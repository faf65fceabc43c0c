package app.text2;

import unnamed.MainController;
import unnamed.Texts;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.TextBox;

/**
 * Listens to a text input box and hands its text back to owner.
 */
public final class TextBoxCommandHandler
  implements CommandListener
{
  private MainController owner;
  private final TextBox box;
  
  TextBoxCommandHandler(MainController owner, TextBox box)
  {
    this.owner = owner;
    this.box = box;
  }
  
  public final void commandAction(Command c, Displayable d)
  {
    // Commands are told apart by label text, so the OK command must carry exactly
    // Texts.confirmLabel.
    if (c.getLabel().equals(Texts.confirmLabel))
    {
      this.owner.onTextEntered(this.box.getString());
    }
    // Every command, not only OK, returns to the full-screen canvas and marks the box closed; only
    // OK applies the typed text.
    Display.getDisplay(MainController.midlet).setCurrent(MainController.canvas);
    MainController.canvas.setFullScreenMode(true); this.owner.inputClosed = true;
    }
}
