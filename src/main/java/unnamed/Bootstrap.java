package unnamed;

import java.util.Hashtable;

public final class Bootstrap {
    public static Hashtable instance;

    static {
        Static.regClass(28);
        cinitclone();
    }

    public static void put(Item item) {
        // Keyed by the item's id, which is the key wrap looks up.
        instance.put(new Short(item.id), item);
    }

    public static Item wrap(short value) {
        return (Item)instance.get(new Short(value));
    }

    public static short unwrap(short value) {
        return wrap(value).height;
    }

    public static void cinitclone() {
        instance = new Hashtable();
    }

    public static void clears() {
        // After this, put, wrap and unwrap throw NullPointerException until cinitclone runs again.
        instance = null;
    }
}
