package unnamed;

public final class AutoRefiner implements Runnable {

    @Override
    public void run() {
        while (Game.isRunning()) {
            final Item[] arr;
            // Any exception in a round switches auto-refining off and ends the thread instead of
            // retrying.
            try {
                arr = Game.getRefineItems();
            } catch (Exception e) {
                Game.setAutoRefining(false);
                Messenger.log("Auto luyện ngọc lỗi");
                return;
            }
            try {
                if (arr == null) {
                    if (!Game.isPaused()) {
                        break;
                    }
                    // While paused with no item list, poll every 500 ms instead of ending the run.
                    Thread.sleep(500);
                    continue;
                }
            } catch (Exception e) {
                Game.setAutoRefining(false);
                Messenger.log("Auto luyện ngọc lỗi");
                return;
            }
            try {
                final Item item;
                // Stop before merging anything once the first item has already reached the target.
                if ((item = arr[0]) != null && (item.count >= Game.getTargetLevel())) {
                    Game.setAutoRefining(false);
                    Messenger.log(new StringBuffer().append("Đã đạt +").append(Game.getTargetLevel()).append(" — dừng auto luyện ngọc").toString());
                    return;
                }
                final Item[] matches = Game.findMatch(item, arr);
                if (!Game.canMerge(item, matches)) {
                    Thread.sleep(450);
                    continue;
                }
                Game.lastItem = item;
                if (Game.slots == null) {
                    Game.slots = new Item[24];
                }
                for (int i = 0; i < Game.slots.length; i++) {
                    // Slots past the end of matches are cleared, so entries from an earlier round
                    // never linger; matches beyond 24 are not copied.
                    Game.slots[i] = i < matches.length ? matches[i] : null;
                }
                final int previousLevel;
                // Captured before the merge so the check afterwards compares against the pre-merge
                // level.
                previousLevel = item.level;
                Inventory.get().select((byte) 1, (Item) null, item, matches);
                Game.rememberMerge(item, matches);
                Game.refresh();
                Game.waitForResult(6000L);
                Inventory.get().finish();
                // An interrupted short pause is ignored so it cannot abort the run.
                try {
                    Thread.sleep(200);
                } catch (Exception e) {
                }
                if (Game.isAtLevel(previousLevel)) {
                    Game.setAutoRefining(false);
                    Messenger.log("Ngọc đã +10 — dừng auto luyện ngọc");
                    return;
                }
                Item target;
                if ((target = Game.getTarget()) != null && target.count >= Game.getTargetLevel()) {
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
        Game.setAutoRefining(false);
        // Leaving the loop through the break above means no material items were left
        if (!Game.isPaused()) {
            Messenger.log("Hết ngọc nguyên liệu — dừng auto luyện ngọc");
        } else {
            Messenger.log(new StringBuffer().append("Auto luyện ngọc hoàn tất: ").append(Game.getSummary()).toString());
        }
    }

    AutoRefiner() {
    }
}
