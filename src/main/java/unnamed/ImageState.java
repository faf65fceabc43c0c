/*
 * Mutable holder for an image, an index and timing values, with startTime set at construction.
 */
package unnamed;

import javax.microedition.lcdui.Image;

public final class ImageState {
   public Image image = null;
   public int index;
   public long elapsed = 0L;
   public long startTime;
   public byte flag;

   public ImageState() {
      this.startTime = System.currentTimeMillis();
   }
}
