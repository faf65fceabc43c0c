package c;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

import app.text.LanguageChecker;
import app.text.Screens;
import app.text2.AutoTask;
import app.text2.Screen;
import ui.Device;

/**
 * The game canvas. Its frame loop updates the shown screen, then paints it; while no screen
 * shows, it paints the splash and runs the start gate, which picks the first screen. Keys and
 * pointer events go to the shown screen, or to the auto menu while that is open; on the main
 * screen '*' opens the auto menu and '#' stops the running auto feature.
 */
public final class GameCanvas extends Canvas implements Runnable {
    /** Milliseconds per frame. */
    static final int FRAME = 50;

    /**
     * Volatile because destroyApp clears it from outside the frame loop's thread.
     */
    public volatile boolean running = true;
    /** The start gate: from its seventh call on it shows the language or the main screen. */
    final LanguageChecker gate = new LanguageChecker();

    /** The shown screen, null while the splash shows. */
    public static Screen screen() {
        return Screen.current;
    }

    /**
     * An exception in a frame is printed and the loop goes on, so one failing frame does not stop
     * the canvas.
     */
    public void run() {
        while (running) {
            long start = System.currentTimeMillis();
            try {
                update();
                repaint();
                serviceRepaints();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // A 30 ms frame sleeps 20 ms. A 60 ms frame still sleeps 1 ms, so the loop always
            // yields.
            long rest = FRAME - (System.currentTimeMillis() - start);
            try {
                Thread.sleep(rest > 1 ? rest : 1);
            } catch (InterruptedException e) {
            }
        }
    }

    /** One frame's update. */
    public void update() {
        // Read every frame, so a size change such as full-screen mode takes effect at the next
        // update.
        Device.width = getWidth();
        Device.height = getHeight();
        Device.touchScreen = hasPointerEvents();
        Screen s = screen();
        if (s == null) {
            gate.checkLanguage();
        } else {
            Screen.update(s);
        }
        // The menu updates after the screen, whichever screen or splash is showing.
        AutoMenu.bar.update();
    }

    protected void paint(Graphics g) {
        Screen s = screen();
        if (s == null) {
            paintSplash(g);
        } else {
            Screen.paint(s, g);
        }
        // Painted last, so the menu covers the screen or the splash.
        AutoMenu.bar.paint(g);
    }

    /** The splash: a plain dark screen with a bar that fills while the start gate waits. */
    void paintSplash(Graphics g) {
        int w = getWidth();
        int h = getHeight();
        g.setColor(0x101820);
        g.fillRect(0, 0, w, h);
        g.setColor(0xC0A060);
        g.drawRect(w / 4, h / 2, w / 2, 6);
        // After 3 calls on a 240-wide canvas, the fill is 3 * 120 / 7 = 51 pixels. From the
        // seventh call on, it fills the whole 120.
        g.fillRect(w / 4, h / 2, Math.min(LanguageChecker.calls, 7) * (w / 2) / 7, 6);
    }

    protected void keyPressed(int keyCode) {
        // An open menu takes every key, and the screen gets none.
        if (AutoMenu.isOpen()) {
            AutoMenu.keyPressed(keyCode, gameAction(keyCode));
            return;
        }
        Screen s = screen();
        // '*' and '#' act only on the main screen. On any other screen they go to that screen like
        // other keys.
        if (keyCode == AutoMenu.OPEN_KEY && s != null && s == Screens.mainScreen) {
            AutoMenu.show();
        } else if (keyCode == AutoMenu.STOP_KEY && s != null && s == Screens.mainScreen) {
            AutoTask.stop();
        } else if (s != null) {
            Screen.keyPressed(s, keyCode);
        }
    }

    protected void keyReleased(int keyCode) {
        Screen s = screen();
        // Releases are dropped while the menu is open.
        if (!AutoMenu.isOpen() && s != null) {
            Screen.keyReleased(s, keyCode);
        }
    }

    protected void pointerPressed(int x, int y) {
        Screen s = screen();
        if (AutoMenu.isOpen()) {
            AutoMenu.bar.pointerPressed(x, y);
        } else if (s != null) {
            Screen.pointerPressed(s, x, y);
        }
    }

    protected void pointerReleased(int x, int y) {
        Screen s = screen();
        if (AutoMenu.isOpen()) {
            AutoMenu.bar.pointerReleased(x, y);
        } else if (s != null) {
            Screen.pointerReleased(s, x, y);
        }
    }

    protected void pointerDragged(int x, int y) {
        Screen s = screen();
        if (AutoMenu.isOpen()) {
            AutoMenu.bar.pointerDragged(x, y);
        } else if (s != null) {
            Screen.pointerDragged(s, x, y);
        }
    }

    /** The game action of a key, 0 for keys without one. */
    int gameAction(int keyCode) {
        // getGameAction throws IllegalArgumentException for a code that is not a valid key.
        try {
            return getGameAction(keyCode);
        } catch (IllegalArgumentException e) {
            return 0;
        }
    }
}
