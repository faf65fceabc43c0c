package ui;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.util.Vector;

import javax.microedition.rms.InvalidRecordIDException;
import javax.microedition.rms.RecordStore;

/**
 * Named entries saved in a record store (one record each: the name, then the data, as UTF), in the
 * order they were saved. A menu lists them and deletes them.
 */
public final class SavedEntries {
    public final String storeName;
    /** The names (String), in record order. */
    public final Vector keys = new Vector();
    /**
     * values and recordIds run parallel to keys: index i of each describes one record, so every
     * change must touch all three.
     */
    private final Vector values = new Vector();
    private final Vector recordIds = new Vector();

    public SavedEntries(String storeName) {
        this.storeName = storeName;
    }

    /** Reads the entries from the record store again. */
    public final void load() throws Exception {
        keys.removeAllElements();
        values.removeAllElements();
        recordIds.removeAllElements();
        // Passing true creates the store when it is missing, so a first run loads an empty list.
        RecordStore rs = RecordStore.openRecordStore(storeName, true);
        try {
            int next = rs.getNextRecordID();
            // Ids run from 1 to one below the next id; a deleted id throws
            // InvalidRecordIDException and is skipped.
            for (int id = 1; id < next; id++) {
                byte[] data;
                try {
                    data = rs.getRecord(id);
                } catch (InvalidRecordIDException e) {
                    continue;
                }
                DataInputStream in = new DataInputStream(new ByteArrayInputStream(data));
                keys.addElement(in.readUTF());
                values.addElement(in.readUTF());
                recordIds.addElement(new Integer(id));
            }
        } finally {
            rs.closeRecordStore();
        }
    }

    public final void add(String key, String value) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        out.writeUTF(key);
        out.writeUTF(value);
        byte[] data = bytes.toByteArray();
        RecordStore rs = RecordStore.openRecordStore(storeName, true);
        try {
            // The lists change only after addRecord succeeds, so a failed write leaves them as
            // they were.
            int id = rs.addRecord(data, 0, data.length);
            // A repeated key is appended again; get and delete then find only the first.
            keys.addElement(key);
            values.addElement(value);
            recordIds.addElement(new Integer(id));
        } finally {
            rs.closeRecordStore();
        }
    }

    /** The data saved under key, or null. */
    public final String get(String key) {
        int i = keys.indexOf(key);
        return i < 0 ? null : (String) values.elementAt(i);
    }

    /** Deletes the entry from the record store and from the lists; false when there is none. */
    public final boolean delete(String key) throws Exception {
        int i = keys.indexOf(key);
        if (i < 0) {
            return false;
        }
        RecordStore rs = RecordStore.openRecordStore(storeName, true);
        try {
            rs.deleteRecord(((Integer) recordIds.elementAt(i)).intValue());
        } finally {
            rs.closeRecordStore();
        }
        // The lists shrink only after deleteRecord returns; if it throws, the entry stays listed.
        keys.removeElementAt(i);
        values.removeElementAt(i);
        recordIds.removeElementAt(i);
        return true;
    }
}
