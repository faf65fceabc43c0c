package game;

import javax.microedition.lcdui.Font;

/** The fonts of the game's menus. */
public final class Fonts {
    /**
     * White for normal text, yellow for highlighted text, both in the default font.
     */
    public static TextFont normalFont = new TextFont(Font.getDefaultFont(), 0xFFFFFF);
    public static TextFont highlightFont = new TextFont(Font.getDefaultFont(), 0xFFFF00);

    private Fonts() {
    }
}
