package app.text;

import java.util.Vector;

import app.text2.BagItem;
import app.text2.Player;
import app.text2.World;

/**
 * My character as the quest sees it, read from the world state at each load: the task, its
 * current step, the bag by slot and the hp.
 */
public final class QuestState {
    public int taskId;
    /** The current task at its step; null when the task table does not know the task. */
    public Task progress;
    /** Bag items by slot; an empty slot is null. */
    public BagItem[] bag;
    /** My character's hp. */
    public int hp;

    public static QuestState load() {
        QuestState s = new QuestState();
        s.taskId = World.taskId;
        s.progress = TaskTable.task(World.taskId, World.taskStep);
        s.hp = Player.getMyPlayer().hp;
        Vector items = World.bag;
        // Starts at 1 so the array is never empty; slots 0 and 3 give size 4, with slots 1 and 2
        // null.
        int size = 1;
        for (int i = 0; i < items.size(); i++) {
            size = Math.max(size, ((BagItem) items.elementAt(i)).slot + 1);
        }
        s.bag = new BagItem[size];
        for (int i = 0; i < items.size(); i++) {
            BagItem item = (BagItem) items.elementAt(i);
            // Negative slots are left out, as they cannot index the array.
            if (item.slot >= 0) {
                s.bag[item.slot] = item;
            }
        }
        return s;
    }
}
