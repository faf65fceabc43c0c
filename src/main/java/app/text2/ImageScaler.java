package app.text2;

import javax.microedition.lcdui.Image;

/**
 * Vertical strip of equally sized frames cut from one image, with the top
 * y of each frame precomputed.
 * Invariant: frameOffsets.length == frameCount.
 */
public final class ImageScaler {

    private Image image;
    private int[] frameOffsets;
    private int frameWidth;
    private int frameHeight;
    private int frameCount;
    private int imageHeight;

    /**
     * Constructor — compute frame offsets once per image.
     *
     * @param image       source image
     * @param width       width of one frame
     * @param frameHeight height of one frame
     */
    public ImageScaler(Image image, int width, int frameHeight) {
        this.image = image;
        this.frameWidth = width;
        this.frameHeight = frameHeight;
        // The image height is read once. frameHeight must be positive: zero throws
        // ArithmeticException in the division below, and a negative value gives a negative array
        // size.
        this.imageHeight = image.getHeight();

        /* number of whole frames in the image */
        this.frameCount = this.imageHeight / frameHeight;

        /* precompute the top y of each frame into frameOffsets[] */
        this.frameOffsets = new int[this.frameCount];

        // Example: an image 100 high with frameHeight 32 gives 3 frames at y 0, 32 and 64. The
        // last 4 rows are never drawn.
        int row = 0;
        while (row < this.frameCount) {
            this.frameOffsets[row] = row * frameHeight;
            ++row;
        }
    }

    /**
     * Draw one frame; out-of-range frame indices draw nothing.
     *
     * @param frame     frame index
     * @param x         destination x coordinate
     * @param y         destination y coordinate
     * @param transform transform applied to the frame
     * @param anchor    anchor of the destination point
     * @param g         graphics context to draw onto
     */
    public final void drawFrame(
            int frame, int x, int y, int transform, int anchor, GraphicsWrapper g) {

        // This check keeps frameOffsets indexing in range. Every frame is read from source x 0.
        if (frame < 0 || frame >= this.frameCount) {
            return;
        }

        /* use precomputed frame offset */
        int srcY = this.frameOffsets[frame];

        /* draw the frame's region of the image */
        g.drawRegion(
                this.image,
                0,
                srcY,
                this.frameWidth,
                this.frameHeight,
                transform,
                x,
                y,
                anchor);
    }
}
