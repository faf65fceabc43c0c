package jade;

import java.util.Hashtable;

/** The table behind {@link AutoJadeRefiner}: apply(key, value) stores, apply(key) looks up. */
public final class JadeRefiner {
    private final Hashtable table = new Hashtable();

    public Object apply(Object key, Object value) {
        return table.put(key, value);
    }

    public Object apply(Object key) {
        return table.get(key);
    }
}
