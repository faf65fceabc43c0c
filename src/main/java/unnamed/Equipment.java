package unnamed;

import app.text2.BagItem;

/** An item of the smash: the equipment, a stone or a protection, as the server last described it. */
public final class Equipment {
    /** Highest level a piece of equipment can reach. */
    public static final int MAX_LEVEL = 16;

    public final int slot;
    public final int templateId;
    public final int kind;
    public final String name;
    /**
     * level is the only mutable field; the others are copied from the BagItem once.
     */
    public int level;

    public Equipment(BagItem item) {
        this.slot = item.slot;
        this.templateId = item.templateId;
        this.kind = item.kind;
        this.name = item.name;
        this.level = item.level;
    }

    public final int maxLevel() {
        // The same for every item, protections and stones included.
        return MAX_LEVEL;
    }

    public final boolean isProtection() {
        return kind == BagItem.KIND_PROTECTION;
    }
}
