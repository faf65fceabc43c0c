/*
 * Splits one image into stacked equal-height rows and draws one chosen row through ScaledGraphics.
 */
package b;

import unnamed.ScaledGraphics;

import javax.microedition.lcdui.Image;

public final class ImageStrip {
    private Image image;
    private int width, height, rows, imageHeight;
    private int[] offsets;
    
    public ImageStrip(Image img, int w, int h) {
        image = img;
        width = w;
        height = h;
        imageHeight = img.getHeight();
        // Integer division drops any partial row: an image 100 high with h 32 gives 3 rows.
        rows = imageHeight / h;
        offsets = new int[rows];
        for (int i = 0; i < rows; i++) {
            offsets[i] = i * h;
        }
    }
    
    public final void drawStrip(int index, int x, int y, int flip, int anchor, ScaledGraphics g) {
        // An index outside the rows draws nothing and does not throw.
        if (index < 0 || index >= rows) return;
        
        g.drawRegion(image, 0, offsets[index], width, height, 
                      flip, x, y, anchor);
    }
}
