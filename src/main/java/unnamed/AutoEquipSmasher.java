/*
 * Runs a background loop that keeps upgrading one piece of equipment while the shared SmashState
 * says it is running. It stops with a logged message when the item is missing, is at max or target
 * level, or when protection, data, stones or currency run out. Each pass packs picked stones and
 * the protection item into an 18-slot array, sends it through UpgradeService, records the attempt
 * in the state, then waits and syncs.
 */
package unnamed;

/** Tự động đập đồ — chạy nền. */
public final class AutoEquipSmasher implements Runnable {
    /** The auto-smash state and the log the player sees. */
    private final SmashState state = SmashState.getInstance();
    private final Messenger console = Messenger.console;

    AutoEquipSmasher() {
    }

    public void run() {
        while (state.isRunning()) {
            try {
                Equipment equip = state.getEquipment();
                if (equip == null) {
                    console.log("Không thấy trang bị — dừng auto đập đồ");
                    break;
                }
                if (equip.level >= equip.maxLevel()) {
                    console.log("Trang bị đã max sao — dừng auto đập đồ");
                    break;
                }
                if (equip.level >= state.targetLevel()) {
                    console.log(new StringBuffer()
                            .append("Đã đạt +")
                            .append(state.targetLevel())
                            .append(" — dừng auto đập đồ")
                            .toString());
                    break;
                }
                Equipment protection = state.findProtection(equip);
                if (protection == null) {
                    console.log("Hết bảo hiểm — dừng auto đập đồ");
                    break;
                }
                int rate = state.successRate(equip);
                int cost = state.cost(equip);
                // A non-positive rate or cost stops the loop before any stones are picked, since
                // the amount computed below would not be usable.
                if (rate <= 0 || cost <= 0 || state.smashInfo == null) {
                    console.log("Thiếu dữ liệu đập đồ — dừng auto");
                    break;
                }
                // làm tròn lên
                Equipment picked[] = state.pickMaterials(equip, protection, (cost * rate + 99) / 100);
                if (!state.hasMaterials(picked)) {
                    console.log("Hết đá hoặc không đủ đá cho 1 lần đập — dừng auto");
                    break;
                }
                if (!state.canSmash(equip)) {
                    console.log("Không đủ xu/yên — dừng auto đập đồ");
                    break;
                }
                // The array is reallocated only when it is absent or the wrong size; otherwise it
                // is cleared in place, so entries from the previous pass are not sent again.
                if (state.materials == null || state.materials.length != 18)
                    state.materials = new Equipment[18];
                for (int slot = 0; slot < state.materials.length; slot++)
                    state.materials[slot] = null;
                // ô cuối cùng dành cho bảo hiểm
                int count = 0;
                for (int i = 0; i < picked.length; i++) {
                    // Null picks are skipped, so stones are packed from slot 0. At most 17 are
                    // placed, which keeps index count at 17 or below and leaves room for the
                    // protection item.
                    if (picked[i] != null && count < state.materials.length - 1) {
                        state.materials[count++] = picked[i];
                    }
                }
                state.materials[count] = protection;
                state.lastEquip = equip;
                Equipment[] used = state.collectMaterials(state.materials);
                UpgradeService.getInstance().upgradeItem(equip, state.materials, false);
                state.smash(equip, used);
                state.refresh();
                // After each upgrade request, the 8000 ms delay and then the sync run, followed by
                // a short pause before isRunning is checked again.
                state.delay(8000L);
                UpgradeService.getInstance().sync();
                try {
                    Thread.sleep(250L);
                } catch (Exception ignored) {
                }
            } catch (Exception ignored) {
                // An exception anywhere in a pass resets the state and returns without logging the
                // success summary.
                state.reset(false);
                console.log("Auto đập đồ lỗi");
                return;
            }
        }
        // Every break in the loop ends up here. The summary is logged only when at least one
        // success was counted.
        state.reset(false);
        if (state.successCount() > 0)
            console.log(new StringBuffer()
                    .append("Auto đập đồ hoàn tất: ")
                    .append(state.successCount())
                    .append(" lần")
                    .toString());
    }
}
