package game;

import unnamed.Bootstrap;
import unnamed.Item;

/** The item templates the game screen knows, by id: the table the server fills (unnamed.Bootstrap). */
public final class ItemDatabase {
    private static final ItemDatabase instance = new ItemDatabase();

    public static ItemDatabase getInstance() {
        return instance;
    }

    public final Item getItem(int id) {
        // The id is narrowed to short, the key type of the table.
        return Bootstrap.get((short) id);
    }
}
