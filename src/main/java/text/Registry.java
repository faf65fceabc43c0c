package text;

import java.util.Vector;

import app.text2.Player;
import app.text2.World;

/** The party list as tokens, and the characters of the map by id. */
public final class Registry {
    /** Token */
    public static Vector tokens = new Vector();

    private Registry() {
    }

    /** The character with the id in the map, or null. */
    public static Scope lookup(int id) {
        Player p = World.findPlayer(id);
        return p == null ? null : new Scope(p);
    }
}
