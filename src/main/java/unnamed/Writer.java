package unnamed;

import java.util.Vector;

/**
 * Output channels of repeated writes: each channel keeps the records written to it
 * (kind, channel, start, step) until it is prepared again.
 */
public final class Writer {
    private static Writer buffer = new Writer();

    /**
     * Each record is an int[4] of kind, channel, start and step.
     */
    private final Vector records = new Vector();
    /** Channels whose records were dropped by prepare, as Integers. */
    private final Vector prepared = new Vector();

    public static Writer getBuffer() {
        return buffer;
    }

    /** Starts a channel afresh. */
    public static void prepare(int channel) {
        // Records are dropped first. The channel then joins prepared once, however often prepare
        // is called.
        buffer.drop(channel);
        Integer key = new Integer(channel);
        if (!buffer.prepared.contains(key)) {
            buffer.prepared.addElement(key);
        }
    }

    /** Drops the records of a channel. */
    public synchronized final void drop(int channel) {
        // Walks backwards, so a removal does not shift elements still to be checked.
        for (int i = records.size() - 1; i >= 0; i--) {
            if (((int[]) records.elementAt(i))[1] == channel) {
                records.removeElementAt(i);
            }
        }
    }

    public synchronized final void write(byte kind, int channel, int start, int step) {
        // kind is widened to int. The channel sits at index 1, where drop and count look for it.
        records.addElement(new int[]{kind, channel, start, step});
    }

    /** How many records the channel holds. */
    public synchronized final int count(int channel) {
        int n = 0;
        for (int i = 0; i < records.size(); i++) {
            if (((int[]) records.elementAt(i))[1] == channel) {
                n++;
            }
        }
        return n;
    }
}
