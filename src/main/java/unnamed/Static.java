package unnamed;

import java.util.Vector;

/**
 * Registry of the class ids whose static initialisers have run; cinitclone() and clears() of
 * those classes set up and drop their statics.
 */
public final class Static {
    public static final Vector registered = new Vector();

    public static void regClass(int id) {
        Integer key = new Integer(id);
        // Duplicate ids are ignored, so the list holds each id once, in the order first
        // registered.
        if (!registered.contains(key)) {
            registered.addElement(key);
        }
    }
}
