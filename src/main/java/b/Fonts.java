package b;

import app.text2.TextFont;

/** The fonts b's menus use; the same font as the ui menus. */
public final class Fonts {
    /**
     * Read once when this class loads, so a later change to ui.Fonts.main is not seen.
     */
    public static TextFont regular = ui.Fonts.main;

    private Fonts() {
    }
}
