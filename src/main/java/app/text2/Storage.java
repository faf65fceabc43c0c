package app.text2;

import java.util.Vector;

import unnamed.RecordManager;

/** The saved entries a {@link Menu} lists: unnamed.RecordManager's saved logins (Record). */
public final class Storage {
    /**
     * Made at class load, which fixes items to the records list RecordManager holds at that
     * moment.
     */
    private static final Storage instance = new Storage();

    /** The saved entries (the list object of RecordManager). */
    public final Vector items = RecordManager.getInstance().records;

    private Storage() {
    }

    public static Storage getInstance() {
        return instance;
    }

    /** Deletes the saved entry of that name from the record store. */
    public void delete(String name) {
        RecordManager.getInstance().delete(name);
    }
}
