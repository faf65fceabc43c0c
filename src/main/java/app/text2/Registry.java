package app.text2;

import java.util.Vector;

/** The hooks (Hook) linked to characters, and the character of an id. */
public final class Registry {
    /** Hook */
    public static Vector entries = new Vector();

    private Registry() {
    }

    /** The character of the id in the map (me included), or null. */
    public static Player find(int id) {
        return World.findPlayer(id);
    }
}
