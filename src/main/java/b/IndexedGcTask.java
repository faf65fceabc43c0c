/*
 * Selects a line in LineStore at a stored index kept within range, then requests garbage
 * collection, refreshes the display when the host is ready, and pumps Flags before clearing the
 * busy flag.
 */
package b;

public final class IndexedGcTask implements Runnable {
    private final int index;

    IndexedGcTask(int index) {
        this.index = index;
    }

    @Override
    public final void run() {
        try {
            int realIndex = this.index;

            // Clamp the index to the bounds of the line list
            if (realIndex < 0)
                realIndex = 0;
            // With five lines, index 7 becomes 4.
            if (realIndex >= (LineStore.lines.size()))
                realIndex = (LineStore.lines.size() - 1);
            LineStore.select(realIndex);
        } catch (Exception ex) {
            // Selection errors are only printed, so the steps below still run.
            ex.printStackTrace();
        }
        System.gc();

        if (Host.instance().ready)
            Display.current().refresh();
        Flags.pump();
        Flags.busy = false;
    }
}
