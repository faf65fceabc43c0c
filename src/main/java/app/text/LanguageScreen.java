package app.text;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * The language choice: up and down move, fire or 5 chooses. The choice is saved as the setting
 * "indLanguage" (1 for the first language), then the main screen shows.
 */
public final class LanguageScreen extends Handler {
    public static final String[] LANGUAGES = {"Tiếng Việt", "English"};
    static final int ROW = 24;

    public int selected;

    public void choose(int language) {
        // Out-of-range choices are ignored; the setting is 1-based, so English, index 1, is stored
        // as 2.
        if (language >= 0 && language < LANGUAGES.length) {
            Settings.setInt("indLanguage", language + 1);
            Screens.mainScreen.show();
        }
    }

    protected void keyPressed(int keyCode) {
        if (keyCode == Canvas.KEY_NUM2 || keyCode == -1) {
            // Adding the length keeps the remainder non-negative: up from 0 wraps to 1, the last.
            selected = (selected + LANGUAGES.length - 1) % LANGUAGES.length;
        } else if (keyCode == Canvas.KEY_NUM8 || keyCode == -2) {
            selected = (selected + 1) % LANGUAGES.length;
        } else if (keyCode == Canvas.KEY_NUM5 || keyCode == -5 || keyCode == -6) {
            choose(selected);
        }
    }

    protected void pointerPressed(int x, int y) {
        int i = (y - 40) / ROW;
        // Checked on y, not i: division truncates toward zero, so y from 17 to 39 would also give
        // row 0.
        if (y >= 40 && i < LANGUAGES.length) {
            selected = i;
            choose(i);
        }
    }

    protected void paint(Graphics g) {
        Font f = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_MEDIUM);
        g.setColor(0x101820);
        g.fillRect(0, 0, g.getClipX() + g.getClipWidth(), g.getClipY() + g.getClipHeight());
        g.setFont(f);
        for (int i = 0; i < LANGUAGES.length; i++) {
            int y = 40 + i * ROW;
            if (i == selected) {
                g.setColor(0x805020);
                g.fillRect(10, y, 160, ROW - 2);
            }
            g.setColor(0xFFFFFF);
            g.drawString(LANGUAGES[i], 16, y + 3, Graphics.TOP | Graphics.LEFT);
        }
    }
}
