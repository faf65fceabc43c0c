package unnamed;

import java.util.Hashtable;

public final class Bootstrap {
    public static Hashtable items;

    static {
        Static.regClass(28);
        cinitclone();
    }

    public static void put(Item item) {
        // Keyed by the item's id, which is the key get looks up.
        items.put(new Short(item.id), item);
    }

    public static Item get(short id) {
        return (Item)items.get(new Short(id));
    }

    public static short heightOf(short id) {
        return get(id).height;
    }

    public static void cinitclone() {
        items = new Hashtable();
    }

    public static void clears() {
        // After this, put, get and heightOf throw NullPointerException until cinitclone runs again.
        items = null;
    }
}
