package unnamed;

/** Tự động đập đồ — chạy nền. */
public final class AutoEquipSmasher implements Runnable {
    /** The auto-smash state and the log the player sees. */
    private final SmashState game = SmashState.getInstance();
    private final Messenger console = Messenger.console;

    AutoEquipSmasher() {
    }

    public void run() {
        while (game.isRunning()) {
            try {
                Equipment equip = game.getEquipment();
                if (equip == null) {
                    console.log("Không thấy trang bị — dừng auto đập đồ");
                    break;
                }
                if (equip.level >= equip.maxLevel()) {
                    console.log("Trang bị đã max sao — dừng auto đập đồ");
                    break;
                }
                if (equip.level >= game.targetLevel()) {
                    console.log(new StringBuffer()
                            .append("Đã đạt +")
                            .append(game.targetLevel())
                            .append(" — dừng auto đập đồ")
                            .toString());
                    break;
                }
                Equipment protection = game.findProtection(equip);
                if (protection == null) {
                    console.log("Hết bảo hiểm — dừng auto đập đồ");
                    break;
                }
                int rate = game.successRate(equip);
                int cost = game.cost(equip);
                // Both values must be positive for the round-up below: cost 7 and rate 30 give
                // (210 + 99) / 100 = 3 materials.
                if (rate <= 0 || cost <= 0 || game.smashInfo == null) {
                    console.log("Thiếu dữ liệu đập đồ — dừng auto");
                    break;
                }
                // làm tròn lên
                Equipment picked[] = game.pickMaterials(equip, protection, (cost * rate + 99) / 100);
                if (!game.hasMaterials(picked)) {
                    console.log("Hết đá hoặc không đủ đá cho 1 lần đập — dừng auto");
                    break;
                }
                if (!game.canSmash(equip)) {
                    console.log("Không đủ xu/yên — dừng auto đập đồ");
                    break;
                }
                // The array is reused across rounds and cleared here, so materials from the
                // previous smash are never sent again.
                if (game.materials == null || game.materials.length != 18)
                    game.materials = new Equipment[18];
                for (int slot = 0; slot < game.materials.length; slot++)
                    game.materials[slot] = null;
                // ô cuối cùng dành cho bảo hiểm
                int count = 0;
                for (int i = 0; i < picked.length; i++) {
                    // Cap at 17 so one slot is always left for the protection item, and the write
                    // below never overruns the 18-slot array.
                    if (picked[i] != null && count < game.materials.length - 1) {
                        game.materials[count++] = picked[i];
                    }
                }
                // The protection item goes right after the last material, not necessarily in the
                // final slot.
                game.materials[count] = protection;
                game.lastEquip = equip;
                Equipment[] equipment = game.collectMaterials(game.materials);
                UpgradeService.getInstance().upgradeItem(equip, game.materials, false);
                game.smash(equip, equipment);
                game.refresh();
                game.delay(8000L);
                UpgradeService.getInstance().sync();
                try {
                    Thread.sleep(250L);
                } catch (Exception ignored) {
                }
            } catch (Exception ignored) {
                // Any exception ends the loop through return, so the success summary below is
                // skipped.
                game.reset(false);
                console.log("Auto đập đồ lỗi");
                return;
            }
        }
        // Every break exit passes through this reset; the summary appears only after at least one
        // success.
        game.reset(false);
        if (game.successCount() > 0)
            console.log(new StringBuffer()
                    .append("Auto đập đồ hoàn tất: ")
                    .append(game.successCount())
                    .append(" lần")
                    .toString());
    }
}
