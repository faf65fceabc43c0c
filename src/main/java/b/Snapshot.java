/*
 * Mutable record of an image, byte total, count and flag, timed from its creation.
 */
package b;

import javax.microedition.lcdui.Image;

public final class Snapshot {
    public Image image = null;
    public long totalBytes = 0;
    public long startMillis = System.currentTimeMillis();
    public int count;
    public byte flag;
}
