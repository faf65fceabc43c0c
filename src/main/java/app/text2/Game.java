package app.text2;

import unnamed.Equipment;
import unnamed.SmashState;

/**
 * The auto smash as {@link AutoEquipSmasher} asks it: the state and rules of unnamed.SmashState
 * (the chosen equipment, the target level, the stones and protection of a round, the coins), and
 * the round's slots.
 */
public final class Game {
    /** The round's slots: the stones, then the protection. */
    public static Equipment[] slots;
    /** The equipment the round smashes. */
    public static Equipment refineTarget;

    private Game() {
    }

    /**
     * Every call reads the current SmashState instance; Game caches nothing.
     */
    private static SmashState state() {
        return SmashState.getInstance();
    }

    public static boolean isRunning() {
        return state().isRunning();
    }

    public static void setRunning(boolean running) {
        // The running flag is set through reset, not through a plain setter.
        state().reset(running);
    }

    public static Equipment findEquipment() {
        return state().getEquipment();
    }

    public static int targetLevel() {
        return state().targetLevel();
    }

    public static Equipment findInsurance(Equipment equipment) {
        return state().findProtection(equipment);
    }

    /** The percent of the stones' cost a round puts in. */
    public static int stonePercent(Equipment equipment) {
        return state().successRate(equipment);
    }

    /** The stones a round of this level takes at full rate. */
    public static int refineCost(Equipment equipment) {
        return state().cost(equipment);
    }

    /** What is known of the smash; null until an equipment is chosen. */
    public static Object refineContext() {
        // Null until an equipment is chosen, so callers must check it before use.
        return state().smashInfo;
    }

    public static Equipment[] pickStones(Equipment equipment, Equipment insurance, int count) {
        return state().pickMaterials(equipment, insurance, count);
    }

    public static boolean hasStones(Equipment[] stones) {
        return state().hasMaterials(stones);
    }

    public static boolean canRefine(Equipment equipment) {
        return state().canSmash(equipment);
    }

    public static Equipment[] copySlots(Equipment[] slots) {
        return state().collectMaterials(slots);
    }

    public static void applyStones(Equipment equipment, Equipment[] used) {
        state().smash(equipment, used);
    }

    /** The round went out: its slots are emptied and the screen shows it. */
    public static void clearRefine() {
        // The slots must be set again before the next round.
        slots = null;
        state().refresh();
    }

    /** Waits up to ms for the server's answer to the round. */
    public static void pause(long ms) {
        // Blocks the calling thread for up to ms.
        state().delay(ms);
    }

    public static int refineCount() {
        return state().successCount();
    }
}
