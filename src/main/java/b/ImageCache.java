package b;

import java.util.Hashtable;

/** Images of the map objects, keyed by the object id as text. */
public final class ImageCache {
    /**
     * Keys must be String.valueOf(id), as Tile looks them up; an Integer key is not found.
     */
    public static Hashtable shared = new Hashtable();

    private ImageCache() {
    }
}
