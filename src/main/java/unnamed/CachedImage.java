/*
 * Pairs a mutable image reference with a long time value.
 */
package unnamed;

import javax.microedition.lcdui.Image;

public final class CachedImage {
    public long time;
    public Image image;
}
