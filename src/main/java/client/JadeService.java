package client;

import java.util.Vector;

import app.text2.BagItem;
import app.text2.GameService;
import app.text2.World;

/** The jade-refine request, over {@link GameService#refineJade(int, int[])}. */
public final class JadeService {
    private static final JadeService instance = new JadeService();

    /** The bag list when the last refine was sent; null when no refine waits for its answer. */
    private Vector sentBag;

    public static JadeService getInstance() {
        return instance;
    }

    /** Refines the target with one of each material (mode 1: refine; no protection item). */
    public void refine(byte mode, BagItem protection, BagItem target, BagItem[] materials) {
        int[] slots = new int[materials.length];
        for (int i = 0; i < slots.length; i++) {
            slots[i] = materials[i].slot;
        }
        // Only the list object is remembered. answered compares identity, so only a newly assigned
        // World.bag counts as the reply, not changes inside the same Vector.
        sentBag = World.bag;
        GameService.getInstance().refineJade(target.slot, slots);
    }

    /** Whether the server answered the last refine (it sends the bag again). */
    public boolean answered() {
        // With no refine waiting, this is true, so waits return at once.
        return sentBag == null || World.bag != sentBag;
    }

    /** Ends the refine round. */
    public void flush() {
        // After this, answered() is true until the next refine.
        sentBag = null;
    }
}
