/*
 * Runnable that selects the item at the stored index, requests garbage collection, refreshes the
 * screen when settings enable it, then updates task state and clears pending.
 */
package app;

import unnamed.ItemList;
import unnamed.Screen;
import unnamed.Settings;
import unnamed.TaskState;

public final class CleanupTask
        implements Runnable
{
    private final int index;
    CleanupTask(int selectedIndex)
    {
        index = selectedIndex;
    }
    public final void run()
    {
        // A failed selection is only printed, so the later steps still run.
        try
        {
            ItemList.select(index);
        } catch(Exception e)
        {
            e.printStackTrace();
        }
        System.gc();
        if(Settings.getInstance().enabled)
            Screen.getInstance()
                    .refresh();

        TaskState.update();
        TaskState.pending = false;
    }
}
