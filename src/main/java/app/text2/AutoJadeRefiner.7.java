package app.text2;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.TextBox;

public final class AutoJadeRefiner
  implements CommandListener
{
  private Controller owner;
  private final TextBox box;
  
  AutoJadeRefiner(Controller owner, TextBox box)
  {
    this.owner = owner;
    this.box = box;
  }
  
  public final void commandAction(Command c, Displayable d)
  {
    if (c.getLabel().equals(Labels.ok))
    {
      this.owner.applyText(this.box.getString());
    }
    // Every command, not only OK, returns to the full-screen canvas and marks the box closed; only
    // OK applies the typed text.
    Display.getDisplay(Controller.midlet).setCurrent(Controller.canvas);
    Controller.canvas.setFullScreenMode(true); this.owner.textBoxClosed = true;
    }
}
