package app.text2;

import java.util.Vector;

import unnamed.ItemList;

/** The list a {@link SelectTask} picks from: unnamed.ItemList's entries. */
public final class Catalog {
    /** The entries (the list object of unnamed.ItemList). */
    public static final Vector entries = ItemList.items;

    private Catalog() {
    }

    /**
     * The index refers to entries; unnamed.ItemList acts on it.
     */
    public static void select(int index) {
        ItemList.select(index);
    }
}
