package app.text2;

/** An item in the bag or worn, by its slot. */
public final class BagItem {
    /**
     * The values BagItem.kind takes.
     */
    public static final int KIND_EQUIPMENT = 0;
    public static final int KIND_STONE = 1;
    public static final int KIND_PROTECTION = 2;
    public static final int KIND_JADE = 3;
    public static final int KIND_POTION = 4;
    public static final int KIND_OTHER = 5;

    public int slot;
    public int templateId;
    public int count;
    public int level;
    public int kind;
    public String name = "";
}
