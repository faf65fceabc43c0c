package jade;

import java.util.Hashtable;

/** The table behind {@link AutoJadeRefiner}: put(key, value) stores, get(key) looks up. */
public final class JadeRefiner {
    private final Hashtable table = new Hashtable();

    /**
     * Hashtable throws NullPointerException on a null key or value, and put returns the replaced
     * value or null.
     */
    public Object put(Object key, Object value) {
        return table.put(key, value);
    }

    public Object get(Object key) {
        return table.get(key);
    }
}
