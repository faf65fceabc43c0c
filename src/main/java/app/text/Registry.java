package app.text;

import unnamed.Item;

import unnamed.Static;

public final class Registry {

    static {
        Static.regClass(+52);
    }

    private static Cache cache;

    static {
        initCache();
    }

    public static void store(final Item i) {
        // Keyed by the template id, matching the short value that lookup receives.
        cache.store(new Short(i.id), i);
    }

    public static Item lookup(final short mid) {
        return (Item)cache.lookup(new Short(mid));
    }

    public static void initCache() {
        cache = new Cache();
    }

    /**
     * Store and lookup throw NullPointerException until initCache runs again.
     */
    public static void clearCache() {
        cache = null;
    }

}
