package unnamed;

public final class TimedEffect {
    public static Item[] items;
    public int index;
    public int seconds;
    public short code;
    public Item item;
    public static void initItems() {
    }
    
    /**
     * Leaves items null; it must be set again before another TimedEffect is built.
     */
    public static void clearItems() {
        TimedEffect.items = null;
    }
    
    static {
        Static.regClass(17);
        initItems();
    }
    
    /**
     * itemIndex indexes the shared items table. millis is truncated to whole seconds,
     * so 1999 becomes 1.
     */
    public TimedEffect(final byte itemIndex, final int index, final int millis, final short code) {
        // items must be set before any instance is built, and itemIndex must be below
        // items.length.
        this.item = TimedEffect.items[itemIndex];
        this.index = index;
        this.seconds = millis / 1000;
        this.code = code;
    }
}
