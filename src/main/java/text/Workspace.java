package text;

import java.util.Vector;

import ui.SavedEntries;

/** The saved entries (record store "entries") as Payloads; getKeyed deletes one from the store. */
public final class Workspace {
    private static Workspace helper;
    public final SavedEntries store = new SavedEntries("entries");
    /** Payload, in record order. */
    public final Vector sink = new Vector();

    public static Workspace getHelper() {
        if (helper == null) {
            helper = new Workspace();
            try {
                helper.store.load();
            } catch (Exception e) {
                e.printStackTrace();
            }
            for (int i = 0; i < helper.store.keys.size(); i++) {
                helper.sink.addElement(new Payload((String) helper.store.keys.elementAt(i)));
            }
        }
        return helper;
    }

    /** Deletes the entry of the name from the record store. */
    public final void getKeyed(String key) {
        try {
            store.delete(key);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
