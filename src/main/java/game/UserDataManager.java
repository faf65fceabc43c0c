package game;

import java.util.Vector;

/** The status entries (buffs) of my character as the status bar lists them. */
public final class UserDataManager {
    /** StatusEntry */
    public static Vector statusEntries = new Vector();

    /**
     * The list starts empty, and as a raw Vector it does not check the type of its elements.
     */
    private UserDataManager() {
    }
}
