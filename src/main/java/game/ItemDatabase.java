package game;

import java.util.Hashtable;

/** The item templates the game screen knows, by id. */
public final class ItemDatabase {
    private static final ItemDatabase instance = new ItemDatabase();
    private final Hashtable items = new Hashtable();

    public static ItemDatabase getInstance() {
        return instance;
    }

    public final void put(ItemTemplate template) {
        items.put(new Integer(template.id), template);
    }

    public final ItemTemplate getItem(int id) {
        return (ItemTemplate) items.get(new Integer(id));
    }
}
