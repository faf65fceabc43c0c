package app.text;

import app.text2.World;

/**
 * The client's table of the quest chain up to level 10: for each task id, the map and id of the
 * NPC who gives and takes the task, and its number of steps (the last one is the turn-in).
 */
public final class TaskTable {
    static final byte[] NPC_MAPS = {1, 1, 1, 1, 1, 1, 1, 1, 1};
    static final byte[] NPC_IDS = {5, 5, 5, 5, 5, 5, 5, 5, 5};
    /**
     * One entry per task id 0 to 8 in all three arrays; keep their lengths equal, since known()
     * checks only STEPS.
     */
    static final byte[] STEPS = {2, 6, 3, 5, 4, 3, 5, 17, 3};

    private TaskTable() {
    }

    public static byte npcMap(int taskId) {
        return known(taskId) ? NPC_MAPS[taskId] : -1;
    }

    public static byte npcId(int taskId) {
        return known(taskId) ? NPC_IDS[taskId] : -1;
    }

    /**
     * The task at the step, or null for a task id the table does not hold; the current task is
     * titled with the name the server gave it.
     */
    public static Task task(int taskId, int step) {
        if (!known(taskId)) {
            return null;
        }
        int n = STEPS[taskId];
        // names gets STEPS entries, so task 7 has names.length 17 and its step 16 is the turn-in.
        return new Task((short) taskId, (byte) step,
                taskId == World.taskId ? World.taskName : "", "", new String[n], new short[n], (short) 0);
    }

    private static boolean known(int taskId) {
        return taskId >= 0 && taskId < STEPS.length;
    }
}
