package app.text2;

import unnamed.Static;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Draws in logical units, multiplying coordinates by scale. scale and the anchor values are
 * static, so every instance shares them.
 */
public final class GraphicsWrapper {
    public Graphics graphics;
    public static int scale;
    // Anchor bit values, same as the Graphics anchor constants
    public static int anchorHCenter;
    public static int anchorVCenter;
    public static int anchorLeft;
    public static int anchorRight;
    public static int anchorTop;
    public static int anchorBottom;

    static {
        Static.regClass(66);
        cinitclone();
    }

    public GraphicsWrapper(Graphics g) {
        graphics = g;
    }

    /**
     * Leaves graphics null, so every drawing call throws until graphics is assigned.
     */
    public GraphicsWrapper() {}

    /**
     * Only the position is scaled, and the image keeps its own pixel size.
     */
    public final void drawImage(Image img, int x, int y, int anchor) {
        int transformedX = x * scale;
        int transformedY = y * scale;
        graphics.drawImage(img, transformedX, transformedY, anchor);
    }

    public final void drawArc(int x, int y, int width, int height) {
        int transformedX = x * scale;
        int transformedY = y * scale;
        int transformedWidth = width * scale;
        int transformedHeight = height * scale;
        // Always a full 360-degree ellipse outline, never a partial arc.
        graphics.drawArc(transformedX, transformedY, transformedWidth, transformedHeight, 0, 360);
    }

    public final void drawLine(int x1, int y1, int x2, int y2) {
        int transformedX1 = x1 * scale;
        int transformedY1 = y1 * scale;
        int transformedX2 = x2 * scale;
        int transformedY2 = y2 * scale;
        graphics.drawLine(transformedX1, transformedY1, transformedX2, transformedY2);
    }

    public final void drawRect(int x, int y, int width, int height) {
        int transformedX = x * scale;
        int transformedY = y * scale;
        int transformedWidth = width * scale;
        int transformedHeight = height * scale;
        graphics.drawRect(transformedX, transformedY, transformedWidth, transformedHeight);
    }

    public final void drawRegion(
        Image img, int x, int y, int width, int height, 
        int transform, int destX, int destY, int anchor
    ) {
        int transformedDestX = destX * scale;
        int transformedDestY = destY * scale;
        // The source rectangle is scaled too, so it is given in logical units of an image stored
        // at scale times that size.
        int transformedX = x * scale;
        int transformedY = y * scale;
        int transformedWidth = width * scale;
        int transformedHeight = height * scale;
        graphics.drawRegion(
            img, transformedX, transformedY, transformedWidth, transformedHeight, 
            transform, transformedDestX, transformedDestY, anchor
        );
    }

    /**
     * The arc sizes are scaled too, so the corners keep their shape at any scale.
     */
    public final void drawRoundRect(int x, int y, int width, int height, int arcWidth, int arcHeight) {
        int transformedX = x * scale;
        int transformedY = y * scale;
        int transformedWidth = width * scale;
        int transformedHeight = height * scale;
        int transformedArcWidth = arcWidth * scale;
        int transformedArcHeight = arcHeight * scale;
        graphics.drawRoundRect(
            transformedX, transformedY, transformedWidth, transformedHeight, 
            transformedArcWidth, transformedArcHeight
        );
    }

    public final void fillRect(int x, int y, int width, int height) {
        int transformedX = x * scale;
        int transformedY = y * scale;
        int transformedWidth = width * scale;
        int transformedHeight = height * scale;
        graphics.fillRect(transformedX, transformedY, transformedWidth, transformedHeight);
    }

    // Fills the part of the circle not yet covered by progress, starting at the top
    public final void fillProgressArc(int centerX, int centerY, int radius, float progress) {
        // Progress is clamped to 0..1, so out-of-range values draw as empty or full rather than
        // over-wrapping.
        float clamped = progress;
        if (clamped < 0.0f) clamped = 0.0f;
        if (clamped > 1.0f) clamped = 1.0f;

        float remaining = 1.0f - clamped;
        // Anything under 0.001 remaining draws nothing, so a finished progress value leaves no
        // sliver.
        if (remaining <= 0.001f) return;

        // MIDP angles run counterclockwise from three o'clock, so 90 degrees is the top of the
        // circle.
        int startAngle = 90;
        // Rounded to whole degrees, e.g. progress 0.25 leaves 0.75, giving 270 degrees.
        int arcAngle = (int) (remaining * 360 + 0.5f);
        // For example, 0.0012 remaining gives 0.0012 * 360 + 0.5 = 0.93, which truncates to 0, so
        // nothing is drawn.
        if (arcAngle <= 0) return;

        // The box is scaled from the unscaled diameter. For example, radius 10 at scale 2 gives a
        // 40-pixel box at ((centerX - 10) * 2, (centerY - 10) * 2).
        int diameter = radius * 2;
        // fillArc takes a bounding box, so the top-left corner is the center minus the radius.
        int arcX = centerX - radius;
        int arcY = centerY - radius;
        int transformedX = arcX * scale;
        int transformedY = arcY * scale;
        int transformedDiameter = diameter * scale;

        graphics.fillArc(transformedX, transformedY, transformedDiameter, transformedDiameter, 
            startAngle, arcAngle);
    }

    /**
     * Unlike the other drawing methods, coordinates here are passed to Graphics unscaled.
     */
    public void drawRectBorder(int x, int y, int width, int height) {
        // The four strips cover width + 1 by height + 1 pixels, the same area as a
        // Graphics.drawRect outline.
        int thickness = 1;
        graphics.fillRect(x, y, width, thickness);
        graphics.fillRect(x, y, thickness, height);
        // The right and bottom edges sit at x + width and y + height, and the extra 1 covers the
        // bottom-right corner pixel.
        graphics.fillRect(x + width, y, thickness, height + 1);
        graphics.fillRect(x, y + height, width + 1, thickness);
    }

    public final void fillRoundRect(int x, int y, int width, int height, int arcWidth, int arcHeight) {
        int transformedX = x * scale;
        int transformedY = y * scale;
        int transformedWidth = width * scale;
        int transformedHeight = height * scale;
        int transformedArcWidth = arcWidth * scale;
        int transformedArcHeight = arcHeight * scale;
        graphics.fillRoundRect(
            transformedX, transformedY, transformedWidth, transformedHeight, 
            transformedArcWidth, transformedArcHeight
        );
    }

    public final int getOffsetX() {
        // Integer division truncates toward zero, and it throws ArithmeticException once clears()
        // has set scale to 0.
        return graphics.getTranslateX() / scale;
    }

    public final int getOffsetY() {
        // Truncates, and throws after clears(), the same as getOffsetX.
        return graphics.getTranslateY() / scale;
    }

    public final void setClip(int x, int y, int width, int height) {
        // The clip is in device pixels, so it lines up with the scaled drawing coordinates.
        int transformedX = x * scale;
        int transformedY = y * scale;
        int transformedWidth = width * scale;
        int transformedHeight = height * scale;
        graphics.setClip(transformedX, transformedY, transformedWidth, transformedHeight);
    }

    public final void setColor(int rgb) {
        // Colours are passed through unscaled.
        graphics.setColor(rgb);
    }

    public final void translate(int x, int y) {
        // Translations add up in device pixels; getOffsetX and getOffsetY divide them back into
        // logical units.
        int transformedX = x * scale;
        int transformedY = y * scale;
        graphics.translate(transformedX, transformedY);
    }

    public static int getImageWidth(Image img) {
        // Truncates, e.g. a 45-pixel-wide image at scale 2 reports 22.
        return img.getWidth() / scale;
    }

    public static int getImageHeight(Image img) {
        // Truncates, and throws after clears(), the same as getImageWidth.
        return img.getHeight() / scale;
    }

    public static String getScaleString() {
        // Gives "1" after cinitclone() and "0" after clears().
        return String.valueOf(scale);
    }

    // Sets the static fields to their initial values
    public static void cinitclone() {
        // A scale of 1 leaves every coordinate unchanged.
        scale = 1;
        anchorHCenter = 1;
        anchorVCenter = 2;
        anchorLeft = 4;
        anchorRight = 8;
        anchorTop = 16;
        anchorBottom = 32;
    }

    // Resets all static fields to zero
    public static void clears() {
        // After this, every scaled coordinate becomes 0, and the divide-by-scale getters throw.
        scale = 0;
        anchorHCenter = 0;
        anchorVCenter = 0;
        anchorLeft = 0;
        anchorRight = 0;
        anchorTop = 0;
        anchorBottom = 0;
    }
}
