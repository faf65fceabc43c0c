package client;

import java.util.Vector;

import app.text2.AutoTask;
import app.text2.BagItem;
import app.text2.World;

/**
 * The jade-refine state of "Auto luyện ngọc": which jade of the bag is refined, with which
 * others as materials, up to which +level. The jades are the bag's items of kind jade; the
 * target is the one with the highest +level.
 */
public final class AutoJade {
    /** A jade refines up to +10. */
    public static final int MAX_LEVEL = 10;

    /**
     * Volatile because it is switched and read from different threads. A stop request ends
     * isActive without clearing this flag.
     */
    private static volatile boolean enabled;
    /** The +level at which the refining stops. */
    public static int target = MAX_LEVEL;
    /** The jade being refined. */
    public static BagItem current;
    /** The materials of the last refine. */
    public static BagItem[] slots;
    /** Refines sent since the start. */
    public static int rounds;

    /** The auto menu's entry. */
    public static final Runnable feature = new AutoJadeRefiner();

    public static boolean isActive() {
        return enabled && !AutoTask.isStopRequested();
    }

    public static void setEnabled(boolean on) {
        enabled = on;
        // rounds starts over only on enabling. Disabling keeps the count, so progress() still
        // shows it.
        if (on) {
            rounds = 0;
        }
    }

    public static int targetLevel() {
        return target;
    }

    /** The jades of the bag, the target first; null when there are not two to refine. */
    public static BagItem[] findCandidates() {
        Vector bag = World.bag;
        Vector jades = new Vector();
        for (int i = 0; i < bag.size(); i++) {
            BagItem item = (BagItem) bag.elementAt(i);
            // Stacks with count 0 are skipped.
            if (item.kind == BagItem.KIND_JADE && item.count > 0) {
                int at = 0;
                // The inserts keep the list in descending level, and equal levels keep bag order.
                // For example, levels 3, 7, 3 become 7, then the first 3, then the second 3.
                while (at < jades.size() && ((BagItem) jades.elementAt(at)).level >= item.level) {
                    at++;
                }
                jades.insertElementAt(item, at);
            }
        }
        // A single jade cannot be both the target and its own material.
        if (jades.size() < 2) {
            return null;
        }
        BagItem[] out = new BagItem[jades.size()];
        jades.copyInto(out);
        return out;
    }

    /** Whether the bag holds a jade to refine and another to refine it with. */
    public static boolean hasMaterials() {
        return findCandidates() != null;
    }

    /** The candidates other than the target, at most 24. */
    public static BagItem[] selectMaterials(BagItem jade, BagItem[] candidates) {
        Vector out = new Vector();
        // The comparison is by identity, so only the target object itself is left out. At most 24
        // materials are taken.
        for (int i = 0; i < candidates.length && out.size() < 24; i++) {
            if (candidates[i] != jade) {
                out.addElement(candidates[i]);
            }
        }
        BagItem[] materials = new BagItem[out.size()];
        out.copyInto(materials);
        return materials;
    }

    public static boolean canRefine(BagItem jade, BagItem[] materials) {
        // Also false when no material is left.
        return jade != null && jade.level < MAX_LEVEL && materials != null && materials.length > 0;
    }

    public static void onRefined(BagItem jade, BagItem[] materials) {
        current = jade;
        rounds++;
    }

    /** Reads the refined jade again from the bag. */
    public static void update() {
        refreshCurrent();
    }

    /** Whether the jade in the slot is at +10. */
    public static boolean reached(int slot) {
        BagItem jade = find(slot);
        return jade != null && jade.level >= MAX_LEVEL;
    }

    /** The refined jade as the bag holds it now (kept as current), null when it is gone. */
    public static BagItem refreshCurrent() {
        // The item is matched by slot, so a new item object in the same slot becomes current. When
        // the slot is empty, the old current is kept and null is returned.
        BagItem now = current == null ? null : find(current.slot);
        if (now != null) {
            current = now;
        }
        return now;
    }

    public static String progress() {
        // For example "name +5 (3)" means level 5 after 3 refines. It is empty before the first
        // refine.
        return current == null ? "" : new StringBuffer().append(current.name).append(" +")
                .append(current.level).append(" (").append(rounds).append(")").toString();
    }

    private static BagItem find(int slot) {
        Vector bag = World.bag;
        for (int i = 0; i < bag.size(); i++) {
            BagItem item = (BagItem) bag.elementAt(i);
            if (item.slot == slot) {
                return item;
            }
        }
        return null;
    }
}
