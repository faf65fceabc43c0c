package b;

import java.util.Hashtable;

/** The table behind ShortBoxes: put(key, value) stores, get(key) looks up. */
public final class BoxCodec {
    private final Hashtable table = new Hashtable();

    /**
     * Hashtable rejects null keys and values, so put throws a NullPointerException on either.
     */
    public final void put(Object key, Object value) {
        table.put(key, value);
    }

    public final Object get(Object key) {
        return table.get(key);
    }
}
