package unnamed;

import javax.microedition.lcdui.Image;

/** Where effects draw their frames: a region of an image at a point. */
public interface Target {
    /**
     * The source region (srcX, srcY, width, height) is placed at (x, y) according to anchor.
     */
    void emit(Image image, int srcX, int srcY, int width, int height, int transform, int x, int y, int anchor);
}
