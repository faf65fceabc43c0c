/*
 * Wraps an MIDP Graphics so callers draw in logical coordinates. Each position and size passed in
 * is multiplied by the static scale before it reaches the device Graphics, and read-back values
 * such as translation and image size are divided by it. All instances share the scale and anchor
 * fields, while each instance holds its own Graphics target. cinitclone sets the defaults when the
 * class loads and clears zeroes them.
 */
package app.text;

import unnamed.Static;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class ScaledGraphics
{
  /**
   * Must be set before any drawing call; the no-argument constructor leaves it null.
   */
  public Graphics graphics;
  /**
   * Every instance shares this factor. At zero, all coordinates collapse to 0 and the dividing
   * methods fail.
   */
  public static int scale;
  public static int anchorHCenter;
  public static int anchorVCenter;
  public static int anchorLeft;
  public static int anchorRight;
  public static int anchorTop;
  public static int anchorBottom;

  static
  {
    Static.regClass(66);
    cinitclone();
  }
  
  public ScaledGraphics(Graphics graphics)
  {
    this.graphics = graphics;
  }

  public ScaledGraphics()
  {
  }
  
  public final void drawImage(Image image, int x, int y, int anchor)
  {
    x *= scale;
    y *= scale;
    graphics.drawImage(image, x, y, anchor);
  }
  
  public final void drawArc(int x, int y, int width, int height)
  {
    x *= scale;
    y *= scale;
    width *= scale;
    height *= scale;
    // Sweeping 0 to 360 degrees outlines the whole ellipse, not just an arc.
    graphics.drawArc(x, y, width, height, 0, 360);
  }
  
  public final void drawLine(int x1, int y1, int x2, int y2)
  {
    x1 *= scale;
    y1 *= scale;
    x2 *= scale;
    y2 *= scale;
    graphics.drawLine(x1, y1, x2, y2);
  }
  
  public final void drawRect(int x, int y, int width, int height)
  {
    x *= scale;
    y *= scale;
    width *= scale;
    height *= scale;
    graphics.drawRect(x, y, width, height);
  }
  
  public final void drawRegion(Image image, int src_x, int src_y, int width, int height, int transform, int dst_x, int dst_y, int anchor)
  {
    dst_x *= scale;
    dst_y *= scale;
    // The source rectangle is scaled too, so the image is taken to be stored at scale times its
    // logical size, matching getWidth and getHeight.
    src_x *= scale;
    src_y *= scale;
    width *= scale;
    height *= scale;
    graphics.drawRegion(image, src_x, src_y, width, height, transform, dst_x, dst_y, anchor);
  }
  
  public final void drawRoundRect(int x, int y, int width, int height, int arcW, int arcH)
  {
    x *= scale;
    y *= scale;
    width *= scale;
    height *= scale;
    arcW *= scale;
    arcH *= scale;
    graphics.drawRoundRect(x, y, width, height, arcW, arcH);
  }
  
  public final void fillRect(int x, int y, int width, int height)
  {
    x *= scale;
    y *= scale;
    width *= scale;
    height *= scale;
    graphics.fillRect(x, y, width, height);
  }
  
  // Fills the part of the circle not yet covered by the progress, starting at 12 o'clock
  public final void fillPieProgress(int centerX, int centerY, int radius, float progressPercent)
  {
    float percent = progressPercent;
    if (percent < 0) percent = 0;
    if (percent > 1) percent = 1;
    
    float remaining = 1.0f - percent;
    // The tiny margin skips drawing once float rounding leaves almost no remaining sector.
    if (remaining <= 0.001f) return; 

    // Adding 0.5 rounds to the nearest degree: progress 0.25 leaves 0.75, and 0.75*360+0.5 = 270.5
    // truncates to 270.
    int sweepAngle = (int) (remaining * 360.0f + 0.5f);
    if (sweepAngle <= 0) return;

    int diameter = radius * 2;
    int left = (centerX - radius) * scale;
    int top = (centerY - radius) * scale;
    diameter *= scale;

    // In MIDP, 90 degrees is 12 o'clock and positive sweeps turn counter-clockwise, so the
    // unfilled sector runs that way.
    graphics.fillArc(left, top, diameter, diameter, 90, sweepAngle);
  }
  
  // Draws a one-pixel outline; coordinates are used without scaling
  public void drawBorder(int x, int y, int width, int height) {
    int stroke = 1;
    
    graphics.fillRect(x, y, width, stroke);

    graphics.fillRect(x, y, stroke, height);

    // The right and bottom edges sit at x+width and y+height. The extra pixel closes the
    // bottom-right corner, so a width of 10 covers 11 columns, as drawRect does.
    graphics.fillRect(x + width, y, stroke, height + 1);

    graphics.fillRect(x, y + height, width + 1, stroke);
  }

  public final void fillRoundRect(int x, int y, int width, int height, int arcW, int arcH)
  {
    x *= scale;
    y *= scale;
    width *= scale;
    height *= scale;
    arcW *= scale;
    arcH *= scale;
    graphics.fillRoundRect(x, y, width, height, arcW, arcH);
  }
  
  public final int getTranslateX()
  {
    // Integer division truncates: a device translation of 7 at scale 2 reports 3.
    return graphics.getTranslateX() / scale;
  }
  
  public final int getTranslateY()
  {
    return graphics.getTranslateY() / scale;
  }
  
  public final void setClip(int x, int y, int width, int height)
  {
    x *= scale;
    y *= scale;
    width *= scale;
    height *= scale;
    graphics.setClip(x, y, width, height);
  }
  
  public final void setColor(int rgb)
  {
    // Colour is not a coordinate, so it passes through unscaled.
    graphics.setColor(rgb);
  }
  
  public final void translate(int x, int y)
  {
    x *= scale;
    y *= scale;
    graphics.translate(x, y);
  }
  
  public static int getWidth(Image image)
  {
    return image.getWidth() / scale;
  }
  
  public static int getHeight(Image image)
  {
    return image.getHeight() / scale;
  }
  
  public static String scaleText()
  {
    return String.valueOf(scale);
  }

  public static void cinitclone()
  {
    scale = 1;
    // These values equal the MIDP Graphics anchor bits HCENTER, VCENTER, LEFT, RIGHT, TOP and
    // BOTTOM.
    anchorHCenter = 1;
    anchorVCenter = 2;
    anchorLeft = 4;
    anchorRight = 8;
    anchorTop = 16;
    anchorBottom = 32;
  }

  public static void clears()
  {
    // cinitclone must run again before drawing or measuring, since the dividing methods need a
    // nonzero scale.
    scale = 0;
    anchorHCenter = 0;
    anchorVCenter = 0;
    anchorLeft = 0;
    anchorRight = 0;
    anchorTop = 0;
    anchorBottom = 0;
  }
}
