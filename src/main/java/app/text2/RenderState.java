package app.text2;

import javax.microedition.lcdui.Image;

/**
 * Holds an image together with an offset, a creation timestamp,
 * an index and a flag byte.
 */
public final class RenderState {

    public byte flag;

    public Image image = null;

    public int index;

    public long offset = 0L;

    /**
     * Set at construction, in milliseconds since the epoch.
     */
    public long startedAt = System.currentTimeMillis();
}
