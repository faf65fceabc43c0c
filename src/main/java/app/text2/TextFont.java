package app.text2;

import javax.microedition.lcdui.Font;

/** A font as the menus use it: the width of a text, and a text cut to a width. */
public final class TextFont {
    public final Font font;

    public TextFont(Font font) {
        this.font = font;
    }

    public int stringWidth(String s) {
        return font.stringWidth(s);
    }

    /** The longest start of s that fits in width together with "..", followed by "..". */
    public String truncate(String s, int width) {
        // Text that fits is returned as it is, without dots.
        if (stringWidth(s) <= width) {
            return s;
        }
        int n = s.length();
        // Drops one character at a time until the start plus ".." fits. When nothing fits, the
        // result is just "..".
        while (n > 0 && font.stringWidth(s.substring(0, n)) + font.stringWidth("..") > width) {
            n--;
        }
        return s.substring(0, n) + "..";
    }
}
