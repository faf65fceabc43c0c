package app.text2;

/** Puts the fight features of this package in the auto menu (AutoTask.features). */
public final class FightFeatures {
    private FightFeatures() {
    }

    /**
     * Registers auto fight, "AuTo HĐ9x", a "Tàn sát" per target (TargetInfo.labels, else the
     * setting game.targets) and pick-up (its list: the setting game.pick, names split by ',';
     * jades, "Ngọc", when unset).
     */
    public static void register() {
        // Filled only when empty, so labels set earlier are kept.
        if (TargetInfo.labels.length == 0) {
            TargetInfo.labels = TargetInfo.parse(System.getProperty("game.targets"));
        }
        if (AutoSettings.pickList.isEmpty()) {
            String pick = System.getProperty("game.pick", "Ng\u1ecdc");
            // Splits at commas, e.g. "a,b," gives "a" and "b"; an empty piece between commas is
            // skipped.
            for (int from = 0, end; from <= pick.length(); from = end + 1) {
                end = pick.indexOf(',', from) < 0 ? pick.length() : pick.indexOf(',', from);
                if (end > from) {
                    AutoSettings.pickList.addElement(pick.substring(from, end).trim());
                }
            }
        }
        // The registration order is the auto menu's order.
        AutoTask.register(new AutoFight());
        AutoTask.register(new AutoAttackTask());
        for (int i = 0; i < TargetInfo.labels.length; i++) {
            AutoTask.register(MassacreTask.forTarget(i));
        }
        AutoTask.register(new AutoPickUp());
    }
}
