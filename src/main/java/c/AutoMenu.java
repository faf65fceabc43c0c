package c;

import javax.microedition.lcdui.Canvas;

import app.text2.AutoTask;
import ui.MenuBar;
import ui.MenuItem;
import ui.MenuListener;
import unnamed.Texts;

/**
 * The mod's auto menu: a command menu of {@link AutoTask#features}, captioned by their
 * toString(); the chosen one runs on the auto thread. The '*' key opens and closes it.
 */
public final class AutoMenu implements MenuListener {
    /**
     * '*' opens the menu from the main screen, and while the menu is open it closes it again.
     */
    public static final int OPEN_KEY = Canvas.KEY_STAR;
    /** On the main screen: stops the running feature. */
    public static final int STOP_KEY = Canvas.KEY_POUND;
    /**
     * A single shared bar. GameCanvas updates and paints it every frame, and isOpen reads its
     * visible flag.
     */
    public static final MenuBar bar = new MenuBar();

    static {
        // The soft-key captions are set once, when the class loads.
        bar.leftCommand = Texts.confirmLabel;
        bar.rightCommand = Texts.secondActionLabel;
    }

    public static boolean isOpen() {
        return bar.visible;
    }

    /**
     * itemChosen closes the bar before it launches the chosen feature, so the menu never stays
     * over a running feature.
     */
    public static void show() {
        bar.open(AutoTask.features, new AutoMenu());
    }

    /** The captions of the menu's items. */
    public static String[] labels() {
        String[] labels = new String[bar.items.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = ((MenuItem) bar.items.elementAt(i)).label;
        }
        return labels;
    }

    /**
     * '*' or the right soft key closes, the left soft key runs the selected item; 4 and 6 (or left
     * and right) move, 5 (or fire) runs.
     */
    public static void keyPressed(int keyCode, int gameAction) {
        // -7 and -6 are handled as the right and left soft keys. The digits 4, 6 and 5 are mapped
        // here, so they move and run whatever game action the device gives them.
        if (keyCode == OPEN_KEY || keyCode == -7) {
            bar.close();
        } else if (keyCode == -6) {
            bar.choose(bar.selectedIndex);
        } else if (keyCode == Canvas.KEY_NUM4) {
            bar.keyPressed(Canvas.LEFT);
        } else if (keyCode == Canvas.KEY_NUM6) {
            bar.keyPressed(Canvas.RIGHT);
        } else if (keyCode == Canvas.KEY_NUM5) {
            bar.keyPressed(Canvas.FIRE);
        } else {
            // Any other key goes by its game action, which is 0 for keys without one.
            bar.keyPressed(gameAction);
        }
    }

    public void itemChosen(MenuBar menu, int index, Object value) {
        menu.close();
        // The values come from AutoTask.features, so each must be a Runnable or this cast fails.
        AutoTask.launch((Runnable) value);
    }
}
