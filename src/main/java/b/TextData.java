/*
 * Plain holder of public byte arrays, flags, a label and arrays of entries, nodes and icons, with
 * no logic beyond construction.
 */
package b;

import javax.microedition.lcdui.Image;

public final class TextData {
    public byte[] header;
    public byte flagA;
    public byte flagB;
    public byte flagC;
    public byte flagD;
    public byte[] data;
    public byte[][] buffers;
    public byte[] key;
    public byte[][] chunks;
    public String label;
    public int dv;
    public short count;
    public Entry[] entries;
    public Node[] nodes;
    public Image[] icons;

    /**
     * Allocates only four empty buffer slots and a four-byte key; all other arrays and the label
     * stay null.
     */
    public TextData() {
        this.buffers = new byte[4][];
        this.flagD = 0;
        this.key = new byte[4];
    }
}
