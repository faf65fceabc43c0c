package unnamed;

import java.util.Vector;

import javax.microedition.rms.RecordEnumeration;
import javax.microedition.rms.RecordStore;

/** The saved logins (Record, by name) in the record store "logins". */
public final class RecordManager {
    private static final String STORE = "logins";
    private static RecordManager instance;

    /** Record */
    public Vector records = new Vector();

    public static RecordManager getInstance() {
        if (instance == null) {
            instance = new RecordManager();
            // load runs once, when the instance is first made. Later calls reuse the list as it
            // stands.
            instance.load();
        }
        return instance;
    }

    /** Reads the saved names. */
    public final void load() {
        // Emptied first, so reloading does not double the entries. A failure partway keeps only
        // the records read before it.
        records.removeAllElements();
        RecordStore rs = null;
        try {
            rs = RecordStore.openRecordStore(STORE, true);
            RecordEnumeration e = rs.enumerateRecords(null, null, false);
            while (e.hasNextElement()) {
                int id = e.nextRecordId();
                // Ids are cast to short. Bytes are decoded as UTF-8, the encoding save writes.
                records.addElement(new Record((short) id, new String(rs.getRecord(id), "UTF-8")));
            }
        } catch (Exception e) {
        } finally {
            close(rs);
        }
    }

    /** Saves a login name. */
    public final void save(String name) {
        RecordStore rs = null;
        try {
            rs = RecordStore.openRecordStore(STORE, true);
            byte[] b = name.getBytes("UTF-8");
            int id = rs.addRecord(b, 0, b.length);
            // The name joins the list only after addRecord succeeds. Saving the same name twice
            // stores two records.
            records.addElement(new Record((short) id, name));
        } catch (Exception e) {
        } finally {
            close(rs);
        }
    }

    /** Deletes the saved login of that name from the store. */
    public final void delete(String name) {
        RecordStore rs = null;
        try {
            rs = RecordStore.openRecordStore(STORE, true);
            for (int i = 0; i < records.size(); i++) {
                Record r = (Record) records.elementAt(i);
                if (r.name.equals(name)) {
                    // Every record with that name leaves the store, but records keeps them until
                    // load() runs again.
                    rs.deleteRecord(r.id);
                }
            }
        } catch (Exception e) {
        } finally {
            close(rs);
        }
    }

    /**
     * Closes quietly: a null store or a failing close is ignored.
     */
    private static void close(RecordStore rs) {
        try {
            if (rs != null) {
                rs.closeRecordStore();
            }
        } catch (Exception e) {
        }
    }
}
