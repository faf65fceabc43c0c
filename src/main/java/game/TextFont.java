package game;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/** A font and its colour, as the game's menus draw names with it. */
public final class TextFont {
    private static TextFont defaultFont;
    public final Font font;
    public final int color;

    public TextFont(Font font, int color) {
        this.font = font;
        this.color = color;
    }

    /**
     * The font is built on the first call and reused after that: the device default font, in
     * white.
     */
    public static TextFont getDefault() {
        if (defaultFont == null) {
            defaultFont = new TextFont(Font.getDefaultFont(), 0xFFFFFF);
        }
        return defaultFont;
    }

    /** Wider than a menu item leaves room for (60 pixels less an 8-pixel margin). */
    public final boolean isTooLong(String s) {
        return font.stringWidth(s) > 52;
    }

    /** align: 0 left, 1 right, 2 centred on x. */
    public final void drawString(Graphics g, String s, int x, int y, int align) {
        // The font and colour stay set on g for whatever is drawn next.
        g.setFont(font);
        g.setColor(color);
        // Any align other than 1 or 2 draws left-aligned, and y is always the top of the text.
        g.drawString(s, x, y, Graphics.TOP | (align == 2 ? Graphics.HCENTER : align == 1 ? Graphics.RIGHT : Graphics.LEFT));
    }
}
