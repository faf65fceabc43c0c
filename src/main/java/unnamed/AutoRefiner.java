/*
 * Repeatedly picks the first refine candidate, finds matching items for it and, when Game.canMerge
 * accepts them, sends one refine request through JadeService and waits on the result. Levels are
 * checked against Game.getTargetLevel() before and after each request, and reaching the target
 * clears the auto-refining flag and ends the run. AutoJade.current and AutoJade.slots are written
 * just before each request. Any exception clears the flag, logs and returns.
 */
package unnamed;

import app.text2.BagItem;
import client.AutoJade;
import client.JadeService;

public final class AutoRefiner implements Runnable {

    @Override
    public void run() {
        while (Game.isRunning()) {
            final BagItem[] candidates;
            try {
                candidates = Game.getRefineItems();
            } catch (Exception e) {
                Game.setAutoRefining(false);
                Messenger.log("Auto luyện ngọc lỗi");
                return;
            }
            try {
                if (candidates == null) {
                    if (!Game.hasMaterials()) {
                        break;
                    }
                    // With materials left and no list, poll every 500 ms instead of ending the run.
                    Thread.sleep(500);
                    continue;
                }
            } catch (Exception e) {
                Game.setAutoRefining(false);
                Messenger.log("Auto luyện ngọc lỗi");
                return;
            }
            try {
                // An empty candidate array throws here, which the catch below turns into a stopped
                // run.
                final BagItem item = candidates[0];
                // Checked before merging so an item already at the target stops the run without
                // sending a request.
                if (item != null && item.level >= Game.getTargetLevel()) {
                    Game.setAutoRefining(false);
                    Messenger.log(new StringBuffer().append("Đã đạt +").append(Game.getTargetLevel()).append(" — dừng auto luyện ngọc").toString());
                    return;
                }
                final BagItem[] matches = Game.findMatch(item, candidates);
                if (!Game.canMerge(item, matches)) {
                    // When merging is refused nothing is written, and the loop retries after 450
                    // ms.
                    Thread.sleep(450);
                    continue;
                }
                AutoJade.current = item;
                if (AutoJade.slots == null) {
                    // Allocated once with 24 entries and reused on later passes.
                    AutoJade.slots = new BagItem[24];
                }
                // Copies matches in order and nulls the rest, e.g. 3 matches fill slots 0 to 2 and
                // clear 3 to 23; beyond 24 matches only the first 24 are copied.
                for (int i = 0; i < AutoJade.slots.length; i++) {
                    AutoJade.slots[i] = i < matches.length ? matches[i] : null;
                }
                // Saved before the request so reachedTopLevel can compare against the pre-refine
                // level.
                final int previousLevel = item.level;
                JadeService.getInstance().refine((byte) 1, null, item, matches);
                Game.rememberMerge(item, matches);
                Game.refresh();
                Game.waitForResult(6000L);
                JadeService.getInstance().flush();
                try {
                    // An interrupt during this pause is ignored, unlike the other sleeps, which
                    // end the run through the outer catch.
                    Thread.sleep(200);
                } catch (Exception e) {
                }
                if (Game.reachedTopLevel(previousLevel)) {
                    Game.setAutoRefining(false);
                    Messenger.log("Ngọc đã +10 — dừng auto luyện ngọc");
                    return;
                }
                BagItem target = Game.getTarget();
                if (target != null && target.level >= Game.getTargetLevel()) {
                    Game.setAutoRefining(false);
                    Messenger.log(new StringBuffer().append("Đã đạt +").append(Game.getTargetLevel()).append(" — dừng auto luyện ngọc").toString());
                    return;
                }
            } catch (Exception exception) {
                Game.setAutoRefining(false);
                Messenger.log("Auto luyện ngọc lỗi");
                return;
            }
        }
        // Also reached when Game.isRunning() turns false.
        Game.setAutoRefining(false);
        // Leaving the loop through the break above means no material items were left
        if (!Game.hasMaterials()) {
            Messenger.log("Hết ngọc nguyên liệu — dừng auto luyện ngọc");
        } else {
            Messenger.log(new StringBuffer().append("Auto luyện ngọc hoàn tất: ").append(Game.getSummary()).toString());
        }
    }

    AutoRefiner() {
    }
}
