package app.text2;

public final class SheetAnimation {
   private int x;
   private int y;
   public int count = 0;
   private int mode;
   private int phase = 0;

   /**
    * A mode outside 0 to 5 makes advance and apply do nothing.
    */
   public SheetAnimation(int x, int y, int mode) {
      this.x = x;
      this.y = y;
      this.mode = mode;
   }

   // mode 0 steps a frame on every call, modes 1 to 5 on every second call
   public final void advance() {
      if(this.mode == 1) {
         ++this.phase;
         if(this.phase % 2 == 0) {
            ++this.count;
         }
      } else if(this.mode == 0) {
         ++this.count;
      } else if(this.mode == 2 || this.mode == 3 || this.mode == 4 || this.mode == 5) {
         ++this.phase;
         if(this.phase % 2 == 0) {
            ++this.count;
         }
      }

   }

   public final void apply(GraphicsWrapper painter) {
      if(this.mode == 0) {
         // The offset is count times the frame size, so mode 1 at count 3 reads from 60. Nothing
         // here resets count or limits it to the sheet's length.
         painter.drawRegion(Sprites.tinySheet, 0, this.count * 3, 3, 3, 0, this.x, this.y, 0);
      } else if(this.mode == 1) {
         painter.drawRegion(Sprites.largeSheet, 0, this.count * 20, 20, 20, 0, this.x, this.y, 33);
      } else if(this.mode == 2) {
         // Modes 2 to 5 draw offset by 20 and 4 from the given position.
         painter.drawRegion(Sprites.tallSheet, 0, this.count * 15, 14, 15, 0, this.x + 20, this.y + 4, 20);
      } else if(this.mode == 3) {
         // Shifting left by 3 multiplies by 8, matching the 8-pixel frames.
         painter.drawRegion(Sprites.smallSheet, 0, this.count << 3, 8, 8, 0, this.x + 20, this.y + 4, 20);
      } else if(this.mode == 4) {
         painter.drawRegion(Sprites.smallAltSheet, 0, this.count << 3, 8, 8, 0, this.x + 20, this.y + 4, 20);
      } else if(this.mode == 5) {
         painter.drawRegion(Sprites.mediumSheet, 0, this.count * 14, 14, 14, 0, this.x + 20, this.y + 4, 20);
      }

   }
}
