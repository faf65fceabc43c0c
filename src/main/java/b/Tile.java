package b;

import unnamed.ScaledGraphics;

import javax.microedition.lcdui.Image;

public final class Tile {
   public int id;
   private int x;
   private int y;

   public Tile(int col, int row) {
      // Cells are 24 pixels square: col 2 gives x 60, the cell centre, and row 0 gives y 27 for
      // bottom anchoring.
      this.x = col * 24 + 12;
      this.y = row * 24 + 24 + 3;
   }

   private Object loadImage() {
      return ImageCache.shared.get(String.valueOf(this.id));
   }

   public final void draw(ScaledGraphics g) {
      // Nothing is drawn for an id with no cached image, or for any tile while skipImages is set.
      if (!DrawState.skipImages && this.loadImage() != null) {
         // anchor 33: horizontally centred, bottom aligned
         g.drawImage((Image)this.loadImage(), this.x, this.y, 33);
      }

   }
}
