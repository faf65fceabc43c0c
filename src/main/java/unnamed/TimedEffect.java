package unnamed;

public final class TimedEffect {
    public static Item[] items;
    public int index;
    public int seconds;
    public short code;
    public Item item;
    public static void initItems() {
    }
    
    public static void clearItems() {
        TimedEffect.items = null;
    }
    
    static {
        Static.regClass(17);
        initItems();
    }
    
    /**
     * b indexes the shared items table. n2 is in milliseconds and is truncated to whole seconds,
     * so 1999 becomes 1.
     */
    public TimedEffect(final byte b, final int n, final int n2, final short n3) {
        this.item = TimedEffect.items[b];
        this.index = n;
        this.seconds = n2 / 1000;
        this.code = n3;
    }
}
