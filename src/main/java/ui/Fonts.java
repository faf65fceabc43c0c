package ui;

import app.text2.TextFont;

import javax.microedition.lcdui.Font;

/** The font the menus measure, cut and draw their captions with. */
public final class Fonts {
    /**
     * Built from the platform default font when the class loads; it can be reassigned.
     */
    public static TextFont main = new TextFont(Font.getDefaultFont());

    private Fonts() {
    }
}
