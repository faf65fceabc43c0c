package unnamed;

import app.text2.AutoTask;
import app.text2.BagItem;
import client.AutoJade;
import client.JadeService;

/** The jade-refine state as AutoRefiner names it: the one state of client.AutoJade. */
public final class Game {
    private Game() {
    }

    public static boolean isRunning() {
        return AutoJade.isActive();
    }

    public static BagItem[] getRefineItems() {
        return AutoJade.findCandidates();
    }

    public static void setAutoRefining(boolean on) {
        AutoJade.setEnabled(on);
    }

    /** Whether jades are left to refine with (the loop only pauses while they are). */
    public static boolean hasMaterials() {
        return AutoJade.hasMaterials();
    }

    public static int getTargetLevel() {
        return AutoJade.targetLevel();
    }

    public static BagItem[] findMatch(BagItem jade, BagItem[] candidates) {
        return AutoJade.selectMaterials(jade, candidates);
    }

    public static boolean canMerge(BagItem jade, BagItem[] materials) {
        return AutoJade.canRefine(jade, materials);
    }

    public static void rememberMerge(BagItem jade, BagItem[] materials) {
        AutoJade.onRefined(jade, materials);
    }

    public static void refresh() {
        AutoJade.update();
    }

    /** Waits until the server answered the refine, at most ms. */
    public static void waitForResult(long ms) {
        // An ms of 0 or less skips the loop, so the method returns at once.
        long end = System.currentTimeMillis() + ms;
        // Polls every 50 ms, so the wait can run up to about one poll past ms; an early answer
        // ends it sooner.
        while (!JadeService.getInstance().answered() && System.currentTimeMillis() < end) {
            AutoTask.sleep(50L);
        }
    }

    /** Whether the refined jade, at previousLevel before this round, is now at the top level. */
    public static boolean reachedTopLevel(int previousLevel) {
        BagItem now = AutoJade.refreshCurrent();
        // Requires a rise this round, so a jade that was already at the top level before the round
        // does not count.
        return now != null && now.level >= AutoJade.MAX_LEVEL && now.level > previousLevel;
    }

    public static BagItem getTarget() {
        return AutoJade.refreshCurrent();
    }

    public static String getSummary() {
        return AutoJade.progress();
    }
}
