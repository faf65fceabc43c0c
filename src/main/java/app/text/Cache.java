package app.text;

import java.util.Hashtable;

/** A table of values by key. */
final class Cache extends Hashtable {
    /**
     * Hashtable throws NullPointerException on a null key or value.
     */
    void store(Object key, Object value) {
        put(key, value);
    }

    Object lookup(Object key) {
        return get(key);
    }
}
