package app.text2;

import javax.microedition.lcdui.Graphics;

/**
 * Subclasses must implement all seven callbacks; none has a default body here.
 */
public abstract class Screen {

   protected abstract void paint(Graphics g);

   protected abstract void update();

   protected abstract void keyPressed(int index);

   protected abstract void keyReleased(int index);

   protected abstract void pointerPressed(int x, int y);

   protected abstract void pointerReleased(int x, int y);

   protected abstract void pointerDragged(int x, int y);
}
