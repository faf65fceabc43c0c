package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static stubs.StandIn.waitFor;

import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import app.text2.AutoTask;
import app.text2.BagItem;
import app.text2.World;
import stubs.StandIn;

/** "auto đập đồ" from the auto menu against the stand-in: Kiếm Sắt +5, 10 stones, 3 protections. */
public class AutoEquipSmasherTest {
    private StandIn standIn;

    @Before
    public void connect() throws Exception {
        // Messages and features are cleared, then registered again, so there is exactly one "auto
        // đập đồ" entry.
        World.messages.removeAllElements();
        AutoTask.features.removeAllElements();
        AutoFeatures.register();
        standIn = StandIn.connect("stubs/scenario.txt");
    }

    @After
    public void stop() throws Exception {
        standIn.stop();
    }

    /**
     * Launches the feature through the menu's list, the same way the auto menu does; fails if it
     * is not registered.
     */
    private static void smashTo(int level) {
        SmashState.getInstance().target = level;
        for (int i = 0; i < AutoTask.features.size(); i++) {
            if (AutoTask.features.elementAt(i).toString().equals("auto đập đồ")) {
                AutoTask.launch((Runnable) AutoTask.features.elementAt(i));
                return;
            }
        }
        throw new AssertionError("auto đập đồ is not in the auto menu");
    }

    private static int level() {
        // The first equipment slot holds the Kiếm Sắt.
        return ((BagItem) World.equipment.elementAt(0)).level;
    }

    @Test
    public void smashesUpToTheTargetLevelAndStops() throws Exception {
        smashTo(7);
        // From +5 to +7 in two smashes.
        waitFor("summary", () -> World.messages.contains("Auto đập đồ hoàn tất: 2 lần"));
        assertTrue(World.messages.contains("Đã đạt +7 — dừng auto đập đồ"));
        // two stones a smash below +10, the protection after them
        assertEquals(2, Collections.frequency(standIn.server.requests(), "SMASH 0 5 4 4"));
        assertEquals(7, level());
    }

    @Test
    public void stopsWhenTheProtectionsAreUsedUp() throws Exception {
        smashTo(Equipment.MAX_LEVEL);
        waitFor("summary", () -> World.messages.contains("Auto đập đồ hoàn tất: 3 lần"));
        assertTrue(World.messages.contains("Hết bảo hiểm — dừng auto đập đồ"));
        // Three protections allow three smashes, from +5 to +8.
        assertEquals(3, Collections.frequency(standIn.server.requests(), "SMASH 0 5 4 4"));
        assertEquals(8, level());
    }
}
