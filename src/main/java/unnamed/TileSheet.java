/*
 * Slices one image into stacked rows of fixed-height tiles and draws the leftmost tile of a chosen
 * row through ScaledGraphics. The constructor precomputes each row's y offset once.
 */
package unnamed;

import javax.microedition.lcdui.Image;

public final class TileSheet {
    private Image image;
    private int tileWidth;
    private int tileHeight;
    private int rowCount;
    private int imageHeight;
    private int[] rowOffsets;

    public
    TileSheet(final Image image,
        int tileWidth, int tileHeight) {
        int row = 0;

        this.image = image;
        this.tileWidth = tileWidth;
        this.tileHeight = tileHeight;
        this.imageHeight = image.getHeight();
        // Integer division drops any partial row at the bottom: a 50-pixel-high image with
        // 16-pixel tiles gives 3 rows.
        this.rowCount = this.imageHeight / tileHeight;
        this.rowOffsets = new int[this.rowCount];
        for (row = 0; row < this.rowCount; ++row) {
            // With 16-pixel tiles, row 2 starts at y 32.
            this.rowOffsets[row] = row * tileHeight;
        }
    }

    // Draws the tile at the left edge of the given row; rows out of range are ignored.
    public final void
    drawRow(int row, int anchorX, int anchorY,
        int transform,
        final int anchor,
        final ScaledGraphics g) {
        if ((row < 0) || (row >= this.rowCount)) {
            return;
        }

        g.drawRegion(this.image,
            0, this.rowOffsets[row],
            this.tileWidth, this.tileHeight,
            transform, anchorX, anchorY,
            anchor);
    }
}
