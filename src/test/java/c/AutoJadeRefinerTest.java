package c;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import app.text2.AutoTask;
import app.text2.Engine;
import app.text2.Session;
import app.text2.Worker;
import app.text2.World;
import refiner.RefinerSettings;
import stubs.GameServer;

/** ATBS against the server stand-in: boss maps 14 (no boss) and 15 (a boss in zone 1). */
public class AutoJadeRefinerTest {
    private GameServer server;
    private Thread loop;

    @Before
    public void connect() throws Exception {
        server = GameServer.start(0, "stubs/scenario.txt");
        System.setProperty("game.server", "localhost:" + server.port());
        Engine.instance.running = true;
        loop = new Thread(new Worker(Engine.instance));
        loop.start();
        World.mapId = -1;
        Session.connect("u", "p", null);
        waitFor("login answered", () -> World.mapId == 1 && World.monsters.size() == 2);
    }

    @After
    public void close() throws Exception {
        AutoTask.stop();
        Engine.instance.running = false;
        loop.join(1000);
        server.stop();
    }

    @Test
    public void huntsZoneByZoneMovesOnWithoutABossAndAttacksTheBossFound() throws Exception {
        AutoTask.launch(new AutoJadeRefiner());
        waitFor("attack on the boss", () -> server.requests().contains("ATTACK 601 skill 1"));
        List<String> r = server.requests();
        int map14 = r.indexOf("CHANGE_MAP 14 0");
        int map15 = r.indexOf("CHANGE_MAP 15 0");
        assertTrue(r.toString(), map14 > 0 && map15 > map14);
        assertEquals("CHANGE_ZONE 1", r.get(map14 + 1));
        assertEquals("CHANGE_ZONE 0", r.get(map14 + 2));
        assertEquals("CHANGE_ZONE 1", r.get(map15 + 1));
        assertTrue(World.messages.contains("Không có boss, qua map 15"));
        // the boss (300 hp, 150 a hit) dies; 2 s later the hunt goes on to map 16
        waitFor("next map", () -> server.requests().contains("CHANGE_MAP 16 0"));
        assertTrue(World.messages.contains("Boss đã chết, qua map 16"));
        assertFalse(r.contains("RETURN_TOWN"));
        // stopped, it goes to town and respawns
        AutoTask.stop();
        waitFor("town, respawn", () -> server.requests().indexOf("RESPAWN") > server.requests().indexOf("RETURN_TOWN")
                && server.requests().contains("RETURN_TOWN"));
    }

    @Test
    public void pickUpFilterFollowsKindLevelAndName() {
        assertFalse(AutoTask.isAccepted(template(3, 69, "Giáp", "")));
        assertTrue(AutoTask.isAccepted(template(3, 70, "Giáp", "")));
        assertFalse(AutoTask.isAccepted(template(24, 99, "Thú cưỡi", "")));
        assertTrue(AutoTask.isAccepted(template(26, 6, "Ngọc", "")));
        assertFalse(AutoTask.isAccepted(template(27, 1, "Vật phẩm Sự kiện", "")));
        assertFalse(AutoTask.isAccepted(template(27, 99, "Quyển", "Sách võ công 1")));
        assertTrue(AutoTask.isAccepted(template(27, 100, "Quyển", "Sách võ công 1")));
        assertTrue(AutoTask.isAccepted(template(20, 1, "Đá", "")));
    }

    private static RefinerSettings template(int kind, int level, String name, String title) {
        return new RefinerSettings((short) 1, (byte) kind, (byte) level, name, title, (byte) 0,
                (short) 1, (short) 1, true);
    }

    interface Condition {
        boolean holds();
    }

    static void waitFor(String what, Condition c) throws InterruptedException {
        for (int i = 0; i < 1000 && !c.holds(); i++) {
            Thread.sleep(10);
        }
        assertTrue(what, c.holds());
    }
}
