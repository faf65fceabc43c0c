package app.text2;

import b.Log;
import unnamed.Equipment;

/**
 * Repeatedly refines the current equipment until a stop condition is met.
 */
public final class AutoEquipSmasher implements Runnable {

    AutoEquipSmasher() {}

    /**
     * One refine attempt per pass. Every stop condition breaks out, and a thrown exception returns
     * early, so this loop never spins without sending a refine or stopping.
     */
    public void run() {
        while (Game.isRunning()) {
            try {
                Equipment equipment = Game.findEquipment();
                if (equipment == null) {
                    Log.print("Không thấy trang bị — dừng auto đập đồ");
                    break;
                }

                // The max-level check comes before the target-level check, so an item at max level
                // reports max even when the target is also reached.
                if (equipment.level >= equipment.maxLevel()) {
                    Log.print("Trang bị đã max sao — dừng auto đập đồ");
                    break;
                }
                if (equipment.level >= Game.targetLevel()) {
                    Log.print("Đã đạt +" + Game.targetLevel() + " — dừng auto đập đồ");
                    break;
                }

                Equipment insurance = Game.findInsurance(equipment);
                if (insurance == null) {
                    Log.print("Hết bảo hiểm — dừng auto đập đồ");
                    break;
                }

                // Both values are read before the check below, and that check treats zero or
                // negative as missing data.
                int percent = Game.stonePercent(equipment);
                int cost = Game.refineCost(equipment);

                /* Stone percent, cost and refine context must all be available */
                if (percent <= 0 || cost <= 0 || Game.refineContext() == null) {
                    Log.print("Thiếu dữ liệu đập đồ — dừng auto");
                    break;
                }

                // Rounds up the per-hundred quantity, so cost 3 at 250 percent gives (750 + 99) /
                // 100 = 8.
                Equipment[] used = Game.pickStones(equipment, insurance, (cost * percent + 99) / 100);
                if (!Game.hasStones(used)) {
                    Log.print("Hết đá hoặc không đủ đá cho 1 lần đập — dừng auto");
                    break;
                }

                /* If affordable, fill slots with the picked stones followed by the insurance */
                if (Game.canRefine(equipment)) {
                    // The array is rebuilt only when missing or the wrong length. It is then
                    // cleared on every pass, so stones from the last refine are never sent again.
                    if (Game.slots == null || Game.slots.length != 18) Game.slots = new Equipment[18];
                    for (int i = 0; i < Game.slots.length; i++) Game.slots[i] = null;
                    int n = 0;
                    // Stops one short of the last slot so the insurance always fits, and skips
                    // null entries so the stones sit packed from slot 0.
                    for (int i = 0; i < used.length && n < Game.slots.length - 1; i++) {
                        if (used[i] != null) Game.slots[n++] = used[i];
                    }
                    // The insurance goes right after the last stone, at index 17 at most.
                    Game.slots[n] = insurance;

                    Game.refineTarget = equipment;
                    // The snapshot is taken before refine is sent, and applyStones receives that
                    // copy rather than the live slots array.
                    Equipment[] snapshot = Game.copySlots(Game.slots);
                    // The false argument and the live slots array go out as they are.
                    Client.session().refine(equipment, Game.slots, false);
                    Game.applyStones(equipment, snapshot);
                    // Cleared refine state plus the 8 s pause and 250 ms sleep make each pass take
                    // at least 8.25 s. The next pass reads the equipment again after sync.
                    Game.clearRefine();
                    Game.pause(8000L);
                    Client.session().sync();
                    try { Thread.sleep(250L); } catch (Exception e) {}
                } else {
                    Log.print("Không đủ xu/yên — dừng auto đập đồ");
                    break;
                }
            } catch (Exception ex) {
                // Any exception ends the worker for good, and the return skips the completion
                // summary.
                Game.setRunning(false);
                Log.print("Auto đập đồ lỗi");
                return;
            }
        }

        // Every break lands here, so the running flag is cleared whichever stop condition fired.
        Game.setRunning(false);
        // Nothing is logged when no refine was counted, for example when the first pass already
        // stops.
        if (Game.refineCount() > 0) {
            Log.print("Auto đập đồ hoàn tất: " + Game.refineCount() + " lần");
        }
    }
}
