package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;

/** Picking a list entry in the background (job 10): the index is clamped, then the screen refreshes. */
public class ClampedIndexTaskTest {
    @Test
    public void clampsTheIndexSelectsAndRefreshes() throws Exception {
        MainController.canvas = null;
        ItemList.items.removeAllElements();
        ItemList.items.addElement("Kiếm Sắt");
        ItemList.items.addElement("Bùa Bảo Hộ");
        ItemList.items.addElement("Đá Cường Hóa");
        int repaints = Screen.getInstance().repaints;

        ItemList.selectLater(7).join();
        assertEquals("Đá Cường Hóa", ItemList.current());
        ItemList.selectLater(-3).join();
        assertEquals("Kiếm Sắt", ItemList.current());
        assertEquals(repaints + 2, Screen.getInstance().repaints);
        assertFalse(TaskState.pending);
    }

    @Test
    public void anEmptyListStillEndsTheTask() throws Exception {
        ItemList.items.removeAllElements();
        int updates = TaskState.updates;
        // -1 reaches select, which throws; the task still finishes
        ItemList.selectLater(0).join();
        assertEquals(updates + 1, TaskState.updates);
        assertFalse(TaskState.pending);
    }
}
