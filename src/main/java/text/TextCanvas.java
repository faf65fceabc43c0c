/*
 * Abstract canvas contract: subclasses supply painting, a separate update step, and handlers for
 * key presses and releases plus pointer press, release and drag.
 */
package text;

import javax.microedition.lcdui.Graphics;

public abstract class TextCanvas {
    protected abstract void paint(Graphics graphics);

    protected abstract void update();

    protected abstract void keyPressed(int keyCode);

    protected abstract void keyReleased(int keyCode);

    protected abstract void pointerPressed(int x, int y);

    protected abstract void pointerReleased(int x, int y);

    protected abstract void pointerDragged(int x, int y);
}
