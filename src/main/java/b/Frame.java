/*
 * Holds an image paired with a long time value.
 */
package b;

import javax.microedition.lcdui.Image;

public final class Frame {
    public Image image;
    public long time;
}
