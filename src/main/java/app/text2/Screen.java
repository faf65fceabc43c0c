package app.text2;

import javax.microedition.lcdui.Graphics;

/**
 * Subclasses must implement all seven callbacks; none has a default body here.
 */
public abstract class Screen {

   protected abstract void paint(Graphics g);

   protected abstract void update();

   protected abstract void keyPressed(int keyCode);

   protected abstract void keyReleased(int keyCode);

   protected abstract void pointerPressed(int x, int y);

   protected abstract void pointerReleased(int x, int y);

   protected abstract void pointerDragged(int x, int y);

   /** The screen the game canvas updates, paints and gives the keys to; null for none. */
   public static Screen current;

   /** Makes this the current screen. */
   public void show() {
      current = this;
   }

   // The game canvas reaches a screen's callbacks through these.
   public static void paint(Screen s, Graphics g) {
      s.paint(g);
   }

   public static void update(Screen s) {
      s.update();
   }

   public static void keyPressed(Screen s, int keyCode) {
      s.keyPressed(keyCode);
   }

   public static void keyReleased(Screen s, int keyCode) {
      s.keyReleased(keyCode);
   }

   public static void pointerPressed(Screen s, int x, int y) {
      s.pointerPressed(x, y);
   }

   public static void pointerReleased(Screen s, int x, int y) {
      s.pointerReleased(x, y);
   }

   public static void pointerDragged(Screen s, int x, int y) {
      s.pointerDragged(x, y);
   }
}
