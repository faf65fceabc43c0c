package app.text2;

import unnamed.Equipment;
import unnamed.UpgradeService;

/** The smash requests of {@link AutoEquipSmasher}: unnamed.UpgradeService sends them. */
public final class Client {
    private static final Client instance = new Client();

    private Client() {
    }

    /**
     * One shared instance with no state of its own.
     */
    public static Client session() {
        return instance;
    }

    /** Smashes the equipment with the slots' stones and protection. */
    public void refine(Equipment equipment, Equipment[] slots, boolean keepOnFail) {
        // keepOnFail goes on to UpgradeService unchanged.
        UpgradeService.getInstance().upgradeItem(equipment, slots, keepOnFail);
    }

    /** Ends the smash round: clears the pending flag of the last request; sends nothing. */
    public void sync() {
        UpgradeService.getInstance().sync();
    }
}
