package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

import app.text2.TextFont;

/** A game font: a MIDP font with a colour; measures, shortens, splits and draws text. */
public final class Fonts {
    public static Fonts font = new Fonts(0xffffff);

    public final Font face;
    public final int color;
    /** Measures and cuts the text as the other menus do. */
    private final TextFont measure;

    public Fonts(int color) {
        // The face is always the small plain system font; only the colour differs per instance.
        this.face = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL);
        this.color = color;
        this.measure = new TextFont(face);
    }

    public final int stringWidth(String s) {
        return measure.stringWidth(s);
    }

    /** The text shortened with ".." so that it fits into width pixels. */
    public final String truncate(String s, int width) {
        return measure.truncate(s, width);
    }

    /** The text split at spaces into lines of at most width pixels. */
    public final String[] splitLines(String s, int width) {
        Vector lines = new Vector();
        if (s != null) {
            StringBuffer line = new StringBuffer();
            int start = 0;
            // Uses <= so the text after the last space is still read; a trailing space adds an
            // empty word, leaving "a " as one line "a ".
            while (start <= s.length()) {
                int end = s.indexOf(' ', start);
                if (end < 0) {
                    end = s.length();
                }
                String word = s.substring(start, end);
                // A word wider than width on its own still gets its own line, unbroken.
                if (line.length() > 0 && stringWidth(line.toString() + " " + word) > width) {
                    lines.addElement(line.toString());
                    line.setLength(0);
                }
                if (line.length() > 0) {
                    line.append(' ');
                }
                line.append(word);
                start = end + 1;
            }
            // Null or empty text gives an empty array.
            if (line.length() > 0) {
                lines.addElement(line.toString());
            }
        }
        String[] out = new String[lines.size()];
        lines.copyInto(out);
        return out;
    }

    /** Draws the text at (x, y): align 0 left, 1 right, 2 centre. */
    public final void drawString(ScaledGraphics g, String s, int x, int y, int align) {
        int anchor = align == 2 ? Graphics.HCENTER : align == 1 ? Graphics.RIGHT : Graphics.LEFT;
        g.graphics.setFont(face);
        g.setColor(color);
        // Coordinates are unscaled and multiplied by ScaledGraphics.scale; with scale 2, x 10
        // draws at pixel 20.
        g.graphics.drawString(s, x * ScaledGraphics.scale, y * ScaledGraphics.scale, anchor | Graphics.TOP);
    }
}
