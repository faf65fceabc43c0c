package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Wraps a {@link Graphics} and multiplies coordinates and sizes by the
 * global scale factor before passing them on.
 */
final public class ScaledGraphics implements Target {  
	public Graphics graphics;
	/**
	 * Shared by every instance; all multiplications are plain int arithmetic, so very large inputs
	 * wrap without warning.
	 */
	public static int scale;
	/**
	 * Each flag holds a distinct single bit, so values combined with | can be taken apart again.
	 */
	public static int flag1;
	public static int flag2;
	public static int flag4;
	public static int flag8;
	public static int flag16;
	public static int flag32;

	static {
		// Runs before cinitclone(), so scale is 1 by the time any instance can draw.
		Static.regClass(66);
		cinitclone();
	}

	public ScaledGraphics (Graphics graphics) {
    	this.graphics = graphics;
	}

	/**
	 * Leaves graphics null; every drawing call throws NullPointerException until the field is
	 * assigned.
	 */
	public ScaledGraphics () {
	}

    /**
     * Draws the image at the scaled coordinate (x, y).
     *
     * @param image the image to be rendered
     * @param x the x coordinate in the drawing area
     * @param y the y coordinate in the drawing area
     * @param anchor the anchor point of the image
     */
    public final void drawImage(Image image, int x, int y, int anchor) {
        x *= scale;
        y *= scale;
        graphics.drawImage(image, x, y, anchor);
    }

    /**
     * Draws the outline of a full ellipse covering the specified rectangle,
     * using the current color.
     *
     * @param x the x coordinate of the upper-left corner
     *        of the arc to be drawn
     * @param y the y coordinate of the upper-left corner
     *        of the arc to be drawn
     * @param width the width of the arc to be drawn
     * @param height the height of the arc to be drawn
     */
    public final void drawArc(int x, int y, int width, int height) {
        x *= scale;
        y *= scale;
        width *= scale;
        height *= scale;
        // Always a full ellipse; the arc angles are fixed at 0 and 360.
        graphics.drawArc(x, y, width, height, 0, 360);
    }

    /**
     * Draws a line, using the current color, between
     * the points <code>(x1, y1)</code> and <code>(x2, y2)</code>.
     *
     * @param x1 the x-coordinate of the starting point of the line
     * @param y1 the y-coordinate of the starting point of the line
     * @param x2 the x-coordinate of the ending point of the line
     * @param y2 the y-coordinate of the ending point of the line
     */
    public final void drawLine(int x1, int y1, int x2, int y2) {
    	x1 *= scale;
        y1 *= scale;
        x2 *= scale;
        y2 *= scale;
        graphics.drawLine(x1, y1, x2, y2);
    }

    /**
     * Draws the outline of a rectangle using the current color.
     *
     * @param x the x coordinate of the upper-left corner of the rectangle
     * @param y the y coordinate of the upper-left corner of the rectangle
     * @param width the width of the rectangle
     * @param height the height of the rectangle
     */
    public final void drawRect(int x, int y, int width, int height) {
    	x *= scale;
        y *= scale;
        width *= scale;
        height *= scale;
        graphics.drawRect(x, y, width, height);
    }

    /**
     * Renders the specified region of the specified image at the
     * specified location, transformed with the specified transform.
     * The transform and the anchor are passed on unscaled.
     *
     * @param image the image to render
     * @param srcX the x coordinate of the upper left corner of the source region
     * @param srcY the y coordinate of the upper left corner of the source region
     * @param width the width of the source region
     * @param height the height of the source region
     * @param transform how to transform the source image
     * @param destX the x coordinate of the location where to render the image
     * @param destY the y coordinate of the location where to render the image
     * @param anchor the anchor for the image to render
     */
    public final void drawRegion(Image image, int srcX, int srcY, int width, int height,
            int transform, int destX, int destY, int anchor) {
    	// The source rectangle is scaled as well as the destination, so the image must already be
    	// stored at scaled resolution: at scale 2, srcX 10 reads from image pixel 20.
    	destX *= scale;
    	destY *= scale;
    	srcX *= scale;
    	srcY *= scale;
    	width *= scale;
    	height *= scale;
    	graphics.drawRegion(image, srcX, srcY, width, height, transform, destX, destY, anchor);
    }

    /**
     * Draws the outline of the specified rounded corner rectangle
     * using the current color.
     *
     * @param x the x coordinate of the upper-left corner of the rounded corner
     *        rectangle
     * @param y the y coordinate of the upper-left corner of the rounded corner
     *        rectangle
     * @param width the width of the rounded corner rectangle
     * @param height the height of the rounded corner rectangle
     * @param arcWidth the horizontal diameter of the arc at the four corners
     * @param arcHeight the vertical diameter of the arc at the four corners
     */
    public final void drawRoundRect(int x, int y, int width, int height,
            int arcWidth, int arcHeight) {
    	x *= scale;
    	y *= scale;
    	width *= scale;
    	height *= scale;
    	arcWidth *= scale;
    	arcHeight *= scale;
        graphics.drawRoundRect(x, y, width, height, arcWidth, arcHeight);
    }

    /**
     * Fills the specified rectangle with the current color.
     *
     * @param x the x coordinate of the upper-left corner
     *        of the specified rectangle
     * @param y the y coordinate of the upper-left corner
     *        of the specified rectangle
     * @param width the width of the specified rectangle
     * @param height the height of the specified rectangle
     */
    public final void fillRect(int x, int y, int width, int height) {
    	x *= scale;
        y *= scale;
        width *= scale;
        height *= scale;
        graphics.fillRect(x, y, width, height);
    }

    /**
     * Fills the part of a circle that is not yet covered by the progress,
     * starting at 12 o'clock. Progress is clamped to [0, 1].
     */
    public final void fillRadialProgress(int centerX, int centerY, int radius, float progress) {
        if (progress < 0) progress = 0;
        if (progress > 1) progress = 1;
        float remaining = 1 - progress;
       
        // Anything under a thousandth of a turn is treated as nothing left to draw.
        if (remaining <= 0.001f) return;

        // Rounds to whole degrees: progress 0.25 leaves 0.75, so 270.5 becomes 270.
        int arcAngle = (int)(360 * remaining + 0.5f);
        // Still reachable: remaining 0.0011 gives 0.396 + 0.5, which truncates to 0.
        if (arcAngle <= 0) return;

        int diameter = radius * 2;
        // The radius is subtracted before scaling, so the bounding box stays centred at the scaled
        // centre.
        int x = (centerX - radius) * scale;
        int y = (centerY - radius) * scale;
        int w = diameter * scale;
        int h = diameter * scale;

        // Start angle 90 is 12 o'clock; MIDP measures positive arc angles counter-clockwise.
        graphics.fillArc(x, y, w, h, 90, arcAngle);
    }  

    /**
     * Draws a one pixel wide border around the rectangle; the coordinates
     * are not scaled.
     */
    public void drawBorder(int x, int y, int width, int height) {
        int bw = 1;
        graphics.fillRect(x, y, width, bw);
        graphics.fillRect(x, y, bw, height);
        // The right and bottom edges sit at x + width and y + height and are one pixel longer, so
        // the bottom-right corner is covered, matching the extent of drawRect.
        graphics.fillRect(x + width, y, bw, height + 1);
        graphics.fillRect(x, y + height, width + 1, bw);
    } 

    /**
     * Fills the specified rounded corner rectangle with the current color.
     *
     * @param x the x coordinate of the upper-left corner of the rectangle
     * @param y the y coordinate of the upper-left corner of the rectangle
     * @param width the width of the rectangle
     * @param height the height of the rectangle
     * @param arcWidth the horizontal diameter of the arc at the four corners
     * @param arcHeight the vertical diameter of the arc at the four corners
     */
    public final void fillRoundRect(int x, int y, int width, int height,
            int arcWidth, int arcHeight) {
    	x *= scale;
    	y *= scale;
    	width *= scale;
    	height *= scale;
    	arcWidth *= scale;
    	arcHeight *= scale;
        graphics.fillRoundRect(x, y, width, height, arcWidth, arcHeight);
    }

    /**
     * Gets the X component of the translation origin, divided by the scale.
     *
     * @return the unscaled X component of the current origin.
     */
    public final int getOffsetX() {
    	// Integer division truncates, so a raw origin of 5 at scale 2 reads back as 2. After
    	// clears() sets scale to 0, this and the other divisions by scale throw
    	// ArithmeticException until cinitclone() runs again.
    	return graphics.getTranslateX()/scale;
    }

    /**
     * Gets the Y component of the translation origin, divided by the scale.
     *
     * @return the unscaled Y component of the current origin.
     */
    public final int getOffsetY() {
    	return graphics.getTranslateY()/scale;
    }

    /**
     * Sets the current clip to the rectangle specified by the given
     * coordinates.
     *
     * @param x the x coordinate of the new clip rectangle
     * @param y the y coordinate of the new clip rectangle
     * @param width the width of the new clip rectangle
     * @param height the height of the new clip rectangle
     */
    public final void setClip(int x, int y, int width, int height) {
    	x *= scale;
    	y *= scale;
    	width *= scale;
    	height *= scale;
    	graphics.setClip(x, y, width, height);
    }

    /**
     * Sets the current color to the specified RGB value.
     *
     * @param rgb RGB value
     */
    public final void setColor(int rgb) {
        // Colour is passed through unchanged; only geometry is scaled.
        graphics.setColor(rgb);
    }

    /**
     * Translates the origin by the specified scaled amounts.
     *
     * @param x the translation in the X direction
     * @param y the translation in the Y direction
     */
    public final void translate(int x, int y) {
    	x *= scale;
    	y *= scale;
        graphics.translate(x, y);
    }
    
    public static int getImageWidth(Image image) {
    	// Inverse of the source scaling in drawRegion: a 64 pixel wide image at scale 2 reports
    	// 32.
    	return image.getWidth()/scale;
    }
    
    public static int getImageHeight(Image image) {
    	return image.getHeight()/scale;
    }
    public static String scaleToString() {
		return String.valueOf(scale);
	}   

    /** Draws a frame of an effect: the same as drawRegion; a sheet not loaded draws nothing. */
    public final void emit(Image image, int srcX, int srcY, int width, int height,
            int transform, int x, int y, int anchor) {
        if (image != null) drawRegion(image, srcX, srcY, width, height, transform, x, y, anchor);
    }

    /** Draws an image that may not be loaded: a missing image draws nothing. */
    public final void drawTile(Image image, int x, int y, int anchor) {
        if (image != null) {
            drawImage(image, x, y, anchor);
        }
    }

	public static void cinitclone() {
		ScaledGraphics.scale =1;
		ScaledGraphics.flag1 =1;
		ScaledGraphics.flag2 =2;
		ScaledGraphics.flag4 =4;
		ScaledGraphics.flag8 =8;
		ScaledGraphics.flag16=16;
		ScaledGraphics.flag32=32;
	}
	public static void clears () {
		// With scale 0, every scaled call draws at the origin with zero size.
		ScaledGraphics.scale = 0;
		ScaledGraphics.flag1 = 0;
		ScaledGraphics.flag2 = 0;
		ScaledGraphics.flag4 = 0;
		ScaledGraphics.flag8 = 0;
		ScaledGraphics.flag16= 0;
		ScaledGraphics.flag32= 0;
	}
}
