package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import org.junit.Test;

/** Tables the server fills (job 12): item templates and records by short id. */
public class RegistryTest {
    @Test
    public void itemTemplatesAreFoundByIdForTheDroppedItems() {
        Bootstrap.cinitclone();
        Item sword = new Item((short) 900, (byte) 0, (byte) 2, "Kiếm Sắt", "Kiếm thường", (byte) 1,
                (short) 12, (short) 34, true);
        Bootstrap.put(sword);
        assertSame(sword, Bootstrap.wrap((short) 900));
        assertEquals(34, Bootstrap.unwrap((short) 900));
        assertNull(Bootstrap.wrap((short) 901));
        // an item dropped on the map takes its template from the table
        assertSame(sword, new Segment((short) 1, (short) 900, 10, 20, 30, 40).table);
    }

    @Test
    public void recordsAreFoundByIdUntilTheTableIsCleared() {
        Registry.cinitclone();
        Record r = new Record((short) 7, "Hiệp Sĩ");
        Registry.put(r);
        assertSame(r, Registry.wrap((short) 7));
        Registry.clears();
        try {
            Registry.wrap((short) 7);
            fail("a cleared table is gone until cinitclone");
        } catch (NullPointerException expected) {
        }
        Registry.cinitclone();
        assertNull(Registry.wrap((short) 7));
    }
}
