package unnamed;

import java.util.Vector;

/** The list the list screen shows: its entries and the selected one. */
public final class ItemList {
    public static Vector items = new Vector();
    /** Index of the selected entry, -1 for none. */
    public static int selected = -1;

    private ItemList() {
    }

    /** Selects entry index; an index outside the list throws. */
    public static void select(int index) {
        if (index < 0 || index >= items.size()) {
            throw new ArrayIndexOutOfBoundsException(index);
        }
        selected = index;
    }

    /** The selected entry, or null. */
    public static Object current() {
        // Bounds are checked on each call, so a list that has shrunk since select gives null
        // instead of throwing.
        return selected >= 0 && selected < items.size() ? items.elementAt(selected) : null;
    }

    /** Selects entry index on a background thread, then refreshes the screen. */
    public static Thread selectLater(int index) {
        // pending is set before the thread starts, so no reader sees the task running while
        // pending is still false.
        TaskState.pending = true;
        Thread t = new Thread(new ClampedIndexTask(index));
        t.start();
        return t;
    }
}
