/*
 * Draws the cached image keyed by the tile's index as text, anchored at the centre-bottom of its
 * cell on a 24-pixel grid.
 */
package c;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import b.DrawState;
import b.ImageCache;
import unnamed.ScaledGraphics;

public final class Tile {
    public int index;
    private int x;
    private int y;

    public Tile(int col, int row) {
        // Column 2 gives x = 60, that cell's centre.
        x = col * 24 + 12;
        // Row 0 gives y = 27, the cell's bottom edge plus 3.
        y = row * 24 + 24 + 3;
    }

    private Object lookupImage() {
        return ImageCache.shared.get(String.valueOf(index));
    }

    public final void draw(ScaledGraphics painter) {
        // Nothing is drawn while the flag is set or no image is cached for this index.
        if (!DrawState.skipImages && lookupImage() != null) {
            painter.drawImage((Image) lookupImage(), x, y, Graphics.HCENTER | Graphics.BOTTOM);
        }
    }
}
