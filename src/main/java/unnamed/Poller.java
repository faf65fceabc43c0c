/*
 * Keeps a vector of entries and passes a target, mode and vertical position to each non-null
 * entry, through its primary or secondary handler. Sweep updates entries, drops finished ones, and
 * may empty the whole list.
 */
package unnamed;

public class Poller {
    public java.util.Vector entries = new java.util.Vector();

    public final void forwardA(Target target, int mode, int base, int offset) {
        for (int idx = 0; idx < entries.size(); idx++) {
            Entry entry;
            if ((entry = (Entry) entries.elementAt(idx)) != null) {
                int y = base;
                if (entry.shifted) {
                    // Shifted entries get base plus offset plus 4, so base 10 and offset 20 give y
                    // 34.
                    y = y + offset + 4;
                }
                entry.handle(target, mode, y);
            }
        }
    }

    public final void forwardB(Target target, int mode, int base, int offset) {
        for (int idx = 0; idx < entries.size(); idx++) {
            Entry entry;
            if ((entry = (Entry) entries.elementAt(idx)) != null) {
                int y = base;
                if (entry.shifted) {
                    y = y + offset + 4;
                }
                entry.handleSecondary(target, mode, y);
            }
        }
    }

    public final void sweep(byte iter, int HSIZE) {
        for (int idx = 0; idx < entries.size(); idx++) {
            Entry entry;
            if ((entry = (Entry) entries.elementAt(idx)) != null) {
                entry.update();
                if (entry.finished) {
                    entries.removeElement(entry);
                    // Step back so the loop revisits this index, because removal shifts the next
                    // entry into it.
                    idx--;
                }
            }
        }

        // Only these two argument combinations clear every entry
        if ((iter == 0) && (HSIZE == 14)) {
            entries.removeAllElements();
        }

        if ((iter == 1) && (HSIZE == 0)) {
            entries.removeAllElements();
        }
    }
}
