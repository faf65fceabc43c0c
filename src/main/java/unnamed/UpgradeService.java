package unnamed;

import app.text2.GameService;

/** The smash request: equipment, protection and stones go to the server. */
public final class UpgradeService {
    private static final UpgradeService instance = new UpgradeService();

    /** Set from a request until sync(). */
    public boolean pending;

    public static UpgradeService getInstance() {
        return instance;
    }

    /**
     * Smashes the equipment with the materials: the stones, and the protection after them (the
     * array may have empty slots). keepOnFail is not sent: the stand-in never breaks equipment.
     */
    public final void upgradeItem(Equipment equip, Equipment[] materials, boolean keepOnFail) {
        int protection = -1;
        int stones = 0;
        // The first pass counts stones so stoneSlots is sized exactly; both passes skip null
        // slots.
        for (int i = 0; i < materials.length; i++) {
            if (materials[i] != null && !materials[i].isProtection()) {
                stones++;
            }
        }
        int[] stoneSlots = new int[stones];
        int n = 0;
        for (int i = 0; i < materials.length; i++) {
            if (materials[i] == null) {
                continue;
            }
            if (materials[i].isProtection()) {
                // With several protections, the last one's slot is sent; with none, -1 is sent.
                protection = materials[i].slot;
            } else {
                stoneSlots[n++] = materials[i].slot;
            }
        }
        // pending is set before the request goes out and is cleared only by sync().
        pending = true;
        GameService.getInstance().smash(equip.slot, protection, stoneSlots);
    }

    /** The round is over: the answer has been read or waited for. */
    public final void sync() {
        pending = false;
    }
}
