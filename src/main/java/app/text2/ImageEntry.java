/*
 * Mutable pairing of an LCDUI Image with a long timestamp; the empty constructor leaves them null
 * and zero.
 */
package app.text2;

import javax.microedition.lcdui.Image;

public final class ImageEntry {
    public Image image;
    public long timestamp;

    public ImageEntry() {
    }
}
