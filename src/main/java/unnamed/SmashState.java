package unnamed;

import java.util.Vector;

import app.text2.AutoTask;
import app.text2.BagItem;
import app.text2.Player;
import app.text2.World;

/**
 * The auto-smash state: which equipment to smash up to which level, the stones each round takes,
 * and what the rounds did. The equipment, stones, protections and coins are read from the world
 * the server's answers fill.
 */
public final class SmashState {
    private static final SmashState instance = new SmashState();

    /** Coins one smash costs. */
    public int coinCost = 1000;
    /** Percent of the level's stone cost put into one smash. */
    public int rate = 100;
    /** Equipment slot to smash, and the level to stop at. */
    public int equipSlot = -1;
    public int target;
    /**
     * volatile, so a change made on one thread is seen by a loop polling isRunning on another.
     */
    private volatile boolean running;
    private int successes;

    /** What is known of the smash: the chosen equipment; null until one is chosen. */
    public Object smashInfo;
    /** The materials of the round: the stones, then the protection. */
    public Equipment[] materials;
    public Equipment lastEquip;
    /** The stones of the last round. */
    public Equipment[] lastStones;

    public static SmashState getInstance() {
        return instance;
    }

    /** Chooses the equipment in slot and the level to stop at, and lets the auto smash run. */
    public final void choose(int slot, int targetLevel) {
        equipSlot = slot;
        target = targetLevel;
        successes = 0;
        Equipment equip = getEquipment();
        // smashInfo holds the equipment's name, or null when the slot is empty now.
        smashInfo = equip == null ? null : equip.name;
        running = true;
    }

    public final boolean isRunning() {
        // A stop request from AutoTask ends the run even while running stays true.
        return running && !AutoTask.isStopRequested();
    }

    public final int targetLevel() {
        return target;
    }

    /** The chosen equipment as the server last sent it, or null when it is gone. */
    public final Equipment getEquipment() {
        Vector list = World.equipment;
        for (int i = 0; i < list.size(); i++) {
            BagItem item = (BagItem) list.elementAt(i);
            if (item.slot == equipSlot) {
                // Each call wraps the current item again, so the level is fresh. equipSlot starts
                // at -1, so before choose() this only matches an item whose slot is -1.
                return new Equipment(item);
            }
        }
        return null;
    }

    /** A protection in the bag, or null when none is left. */
    public final Equipment findProtection(Equipment equip) {
        Vector bag = World.bag;
        for (int i = 0; i < bag.size(); i++) {
            BagItem item = (BagItem) bag.elementAt(i);
            // Takes the first protection with a positive count; equip is not looked at.
            if (item.kind == BagItem.KIND_PROTECTION && item.count > 0) {
                return new Equipment(item);
            }
        }
        return null;
    }

    public final int successRate(Equipment equip) {
        return rate;
    }

    /** Stones a smash of this level takes at full rate: one more every 5 levels. */
    public final int cost(Equipment equip) {
        // Integer division: levels 0 to 4 cost 1, levels 5 to 9 cost 2, and level 12 costs 3.
        return equip.level / 5 + 1;
    }

    /** Up to count stones from the bag, one entry per stone. */
    public final Equipment[] pickMaterials(Equipment equip, Equipment protection, int count) {
        Vector picked = new Vector();
        Vector bag = World.bag;
        // Stops as soon as count stones are picked. One stack can fill several entries, so a stack
        // of 3 gives three entries for the same item.
        for (int i = 0; i < bag.size() && picked.size() < count; i++) {
            BagItem item = (BagItem) bag.elementAt(i);
            if (item.kind != BagItem.KIND_STONE) {
                continue;
            }
            for (int n = 0; n < item.count && picked.size() < count; n++) {
                picked.addElement(new Equipment(item));
            }
        }
        Equipment[] out = new Equipment[picked.size()];
        picked.copyInto(out);
        return out;
    }

    /** Whether a round's stones are all there: the count the cost asks for. */
    public final boolean hasMaterials(Equipment[] picked) {
        Equipment equip = getEquipment();
        if (picked == null || picked.length == 0 || equip == null) {
            return false;
        }
        // Rounds up: cost 3 at rate 50 needs (150 + 99) / 100 = 2 stones; at rate 100 it needs 3.
        return picked.length >= (cost(equip) * successRate(equip) + 99) / 100;
    }

    /** Whether my coins pay for a smash. */
    public final boolean canSmash(Equipment equip) {
        // Only the coins and coinCost count; equip is not used.
        return Player.getMyPlayer().coins >= coinCost;
    }

    /** The filled slots of the materials array. */
    public final Equipment[] collectMaterials(Equipment[] slots) {
        // Two passes: the first counts to size the array exactly, and the second copies in order.
        int n = 0;
        for (int i = 0; i < slots.length; i++) {
            if (slots[i] != null) {
                n++;
            }
        }
        Equipment[] out = new Equipment[n];
        n = 0;
        for (int i = 0; i < slots.length; i++) {
            if (slots[i] != null) {
                out[n++] = slots[i];
            }
        }
        return out;
    }

    /** Remembers the round that was sent. */
    public final void smash(Equipment equip, Equipment[] used) {
        lastEquip = equip;
        lastStones = used;
    }

    /** Repaints the screen so the player sees the round. */
    public final void refresh() {
        Screen.getInstance().refresh();
    }

    /** Waits for the server's answer: until the equipment's level moves, at most ms. */
    public final void delay(long ms) {
        long end = System.currentTimeMillis() + ms;
        // With no round sent, before is -1. The first equipment found then ends the wait and
        // counts as a success if its level is 0 or more.
        int before = lastEquip == null ? -1 : lastEquip.level;
        while (System.currentTimeMillis() < end && isRunning()) {
            Equipment now = getEquipment();
            if (now != null && now.level != before) {
                // Only a rise counts. A drop ends the wait without a success.
                if (now.level > before) {
                    successes++;
                }
                return;
            }
            // Polls every 50 ms. Running out of time or stopping the run ends the wait with no
            // success counted.
            AutoTask.sleep(50);
        }
    }

    public final void reset(boolean keepRunning) {
        // successes is kept, so successCount reports the finished run until the next choose.
        running = keepRunning;
        materials = null;
    }

    /** How many smashes raised the level in this run. */
    public final int successCount() {
        return successes;
    }
}
