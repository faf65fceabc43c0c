package unnamed;

import javax.microedition.rms.RecordStore;

/** The app's saved settings (integers by name, in a record store) and its switches. */
public final class Settings {
    private static final String STORE = "settings";
    private static Settings instance = new Settings();

    /** Refresh the screen after a background list selection. */
    public boolean enabled = true;

    public static Settings getInstance() {
        return instance;
    }

    /** The saved integer, or 0 when none is saved. */
    public static int getInt(String name) {
        RecordStore rs = null;
        try {
            // Each name has its own store, named settings plus a dot plus the name, holding one
            // 4-byte record with id 1.
            rs = RecordStore.openRecordStore(STORE + "." + name, false);
            byte[] b = rs.getRecord(1);
            // Big-endian: bytes 00 00 01 2C give 300. A missing store, a missing record or a
            // record shorter than 4 bytes gives 0.
            return ((b[0] & 0xff) << 24) | ((b[1] & 0xff) << 16) | ((b[2] & 0xff) << 8) | (b[3] & 0xff);
        } catch (Exception e) {
            return 0;
        } finally {
            close(rs);
        }
    }

    public static void setInt(String name, int value) {
        RecordStore rs = null;
        // Highest byte first, matching getInt; -1 is stored as FF FF FF FF.
        byte[] b = {(byte) (value >> 24), (byte) (value >> 16), (byte) (value >> 8), (byte) value};
        try {
            rs = RecordStore.openRecordStore(STORE + "." + name, true);
            // The first write adds record 1; later writes overwrite it.
            if (rs.getNumRecords() == 0) {
                rs.addRecord(b, 0, 4);
            } else {
                rs.setRecord(1, b, 0, 4);
            }
        } catch (Exception e) {
        } finally {
            close(rs);
        }
    }

    private static void close(RecordStore rs) {
        try {
            if (rs != null) {
                rs.closeRecordStore();
            }
        } catch (Exception e) {
        }
    }
}
