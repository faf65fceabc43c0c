package app.text;

import javax.microedition.lcdui.Graphics;

import app.text2.Screen;

/** A screen of the start-up flow; it does nothing on an event it does not override. */
public class Handler extends Screen {

    /**
     * Every hook is empty, so a subclass overrides only the events it needs and the rest are
     * ignored.
     */
    protected void paint(Graphics g) {
    }

    protected void update() {
    }

    protected void keyPressed(int keyCode) {
    }

    protected void keyReleased(int keyCode) {
    }

    protected void pointerPressed(int x, int y) {
    }

    protected void pointerReleased(int x, int y) {
    }

    protected void pointerDragged(int x, int y) {
    }
}
