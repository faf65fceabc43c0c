package b;

import java.util.Hashtable;

/** The table behind ShortBoxes: encode(key, value) stores, encode(key) looks up. */
public final class BoxCodec {
    private final Hashtable table = new Hashtable();

    public final void encode(Object key, Object value) {
        table.put(key, value);
    }

    public final Object encode(Object key) {
        return table.get(key);
    }
}
