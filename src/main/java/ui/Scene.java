package ui;

import javax.microedition.lcdui.Graphics;

/** A part of a screen that the canvas drives each frame: update, paint, keys and pointer. */
public interface Scene {
    /**
     * Called each frame by the canvas, together with paint.
     */
    void update();

    void paint(Graphics g);

    /** A key as its game action (Canvas.LEFT, RIGHT, UP, DOWN, FIRE). */
    void keyPressed(int gameAction);

    void pointerPressed(int x, int y);

    void pointerDragged(int x, int y);

    void pointerReleased(int x, int y);
}
