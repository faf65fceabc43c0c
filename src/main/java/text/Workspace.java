package text;

import java.util.Vector;

import ui.SavedEntries;

/** The saved entries (record store "entries") as Payloads; deleteEntry deletes one from the store. */
public final class Workspace {
    private static Workspace instance;
    public final SavedEntries store = new SavedEntries("entries");
    /** Payload, in record order. */
    public final Vector entries = new Vector();

    public static Workspace getInstance() {
        if (instance == null) {
            instance = new Workspace();
            // A failed load is printed and ignored; entries are then built from the keys read
            // before the failure.
            try {
                instance.store.load();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // entries is copied from store.keys once; later adds or deletes on the store do not
            // update it.
            for (int i = 0; i < instance.store.keys.size(); i++) {
                instance.entries.addElement(new Payload((String) instance.store.keys.elementAt(i)));
            }
        }
        return instance;
    }

    /** Deletes the entry of the name from the record store. */
    public final void deleteEntry(String key) {
        try {
            store.delete(key);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
