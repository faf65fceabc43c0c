/*
 * Keeps a static map from short template ids to items, held in a Cache that is created when the
 * class loads; after clearCache, initCache must run before store or lookup is used again.
 */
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

    public static void store(final Item item) {
        // Keyed by the template id, matching the short value that lookup receives.
        cache.store(new Short(item.id), item);
    }

    public static Item lookup(final short templateId) {
        return (Item)cache.lookup(new Short(templateId));
    }

    public static void initCache() {
        cache = new Cache();
    }

    public static void clearCache() {
        cache = null;
    }

}
