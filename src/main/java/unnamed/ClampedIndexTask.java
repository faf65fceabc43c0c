/*
 * Selects an item in the shared ItemList by an index clamped into range, then runs garbage
 * collection, refreshes the screen when settings allow it, updates TaskState and clears its
 * pending flag.
 */
package unnamed;

public final class ClampedIndexTask
        implements Runnable {
    private final int index;

    ClampedIndexTask(int index) {
        this.index = index;
    }

    public final void run() {
        try {
            // Clamp the requested index into the bounds of the item list
            int i = this.index;
            if (i < 0) {
                i = 0;
            }
            // An index past the end goes to the last item, so index 7 with five items selects item
            // 4.
            if (i >= ItemList.items.size()) {
                i = ItemList.items.size() - 1;
            }
            ItemList.select(i);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs even when selection threw, because the catch covers only the selection step.
        System.gc();
        if (Settings.getInstance().enabled) {
            Screen.getInstance().refresh();
        }
        TaskState.update();
        // Cleared only after update returns.
        TaskState.pending = false;
    }
}
