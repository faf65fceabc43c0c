package c;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static stubs.StandIn.waitFor;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import app.text2.AutoTask;
import app.text2.World;
import refiner.RefinerSettings;
import stubs.StandIn;

/** ATBS against the server stand-in: boss maps 14 (no boss) and 15 (a boss in zone 1). */
public class AutoJadeRefinerTest {
    private StandIn standIn;

    @Before
    public void connect() throws Exception {
        standIn = StandIn.connect("stubs/scenario.txt");
    }

    @After
    public void close() throws Exception {
        standIn.stop();
    }

    @Test
    public void huntsZoneByZoneMovesOnWithoutABossAndAttacksTheBossFound() throws Exception {
        AutoTask.launch(new AutoJadeRefiner());
        waitFor("attack on the boss", () -> standIn.server.requests().contains("ATTACK 601 skill 1"));
        List<String> requests = standIn.server.requests();
        int map14 = requests.indexOf("CHANGE_MAP 14 0");
        int map15 = requests.indexOf("CHANGE_MAP 15 0");
        // Greater than 0 also rules out -1, that is, an absent change.
        assertTrue(requests.toString(), map14 > 0 && map15 > map14);
        // On map 14 it tries zone 1, then zone 0, finds no boss and moves on.
        assertEquals("CHANGE_ZONE 1", requests.get(map14 + 1));
        assertEquals("CHANGE_ZONE 0", requests.get(map14 + 2));
        // On map 15 the boss is in zone 1, so only that zone is tried.
        assertEquals("CHANGE_ZONE 1", requests.get(map15 + 1));
        assertTrue(World.messages.contains("Không có boss, qua map 15"));
        // the boss (300 hp, 150 a hit) dies; 2 s later the hunt goes on to map 16
        waitFor("next map", () -> standIn.server.requests().contains("CHANGE_MAP 16 0"));
        assertTrue(World.messages.contains("Boss đã chết, qua map 16"));
        // No return to town while the hunt runs.
        assertFalse(requests.contains("RETURN_TOWN"));
        // stopped, it goes to town and respawns
        AutoTask.stop();
        // The order check alone would pass with RETURN_TOWN absent (-1), so its presence is also
        // checked.
        waitFor("town, respawn", () -> standIn.server.requests().indexOf("RESPAWN")
                > standIn.server.requests().indexOf("RETURN_TOWN")
                && standIn.server.requests().contains("RETURN_TOWN"));
    }

    @Test
    public void pickUpFilterFollowsKindLevelAndName() {
        // These are the edge cases: kind 3 from level 70, kind 24 never, and "Quyển" of kind 27
        // from level 100.
        assertFalse(AutoTask.isAccepted(template(3, 69, "Giáp", "")));
        assertTrue(AutoTask.isAccepted(template(3, 70, "Giáp", "")));
        assertFalse(AutoTask.isAccepted(template(24, 99, "Thú cưỡi", "")));
        assertTrue(AutoTask.isAccepted(template(26, 6, "Ngọc", "")));
        assertFalse(AutoTask.isAccepted(template(27, 1, "Vật phẩm Sự kiện", "")));
        assertFalse(AutoTask.isAccepted(template(27, 99, "Quyển", "Sách võ công 1")));
        assertTrue(AutoTask.isAccepted(template(27, 100, "Quyển", "Sách võ công 1")));
        assertTrue(AutoTask.isAccepted(template(20, 1, "Đá", "")));
    }

    /**
     * Only kind, level, name and title vary; the other fields stay fixed.
     */
    private static RefinerSettings template(int kind, int level, String name, String title) {
        return new RefinerSettings((short) 1, (byte) kind, (byte) level, name, title, (byte) 0,
                (short) 1, (short) 1, true);
    }
}
