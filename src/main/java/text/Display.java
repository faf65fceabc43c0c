package text;

import javax.microedition.lcdui.Font;

/** Text measuring of the menus. */
public final class Display {
    public static final Display metrics = new Display();
    public Font font = Font.getDefaultFont();

    public final int measure(String s) {
        return font.stringWidth(s);
    }

    /** The longest start of s that fits width with "..", then "..". */
    public final String trim(String s, int width) {
        int n = s.length();
        // The loop stops at n equal to 0, so a width too small even for ".." still returns "..".
        while (n > 0 && font.stringWidth(s.substring(0, n)) + font.stringWidth("..") > width) {
            n--;
        }
        // ".." is added even when the whole of s fits: "ab" gives "ab..".
        return s.substring(0, n) + "..";
    }
}
