package b;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import app.text2.AutoTask;
import app.text2.Engine;
import app.text2.GameService;
import app.text2.Session;
import app.text2.Worker;
import app.text2.World;
import stubs.GameServer;

/** Jobs 25 and 26 from the auto menu against the server stand-in: zone change and the Okaza repeat. */
public class StandInTest {
    interface Condition {
        boolean holds();
    }

    private GameServer server;

    static void waitFor(String what, Condition c) throws InterruptedException {
        for (int i = 0; i < 500 && !c.holds(); i++) {
            Thread.sleep(10);
        }
        assertTrue(what, c.holds());
    }

    @Before
    public void connect() throws Exception {
        server = GameServer.start(0, "stubs/scenario.txt");
        System.setProperty("game.server", "localhost:" + server.port());
        Engine.instance.running = true;
        new Thread(new Worker(Engine.instance)).start();
        Session.connect("u", "p", null);
        waitFor("login answered", () -> World.npcs.size() > 0 && World.mapId == 1);
    }

    @After
    public void stop() throws Exception {
        AutoTask.stop();
        Engine.instance.running = false;
        server.stop();
    }

    private void travel(int mapId) throws InterruptedException {
        GameService.getInstance().changeMap(mapId, 0);
        waitFor("in map " + mapId, () -> World.mapId == mapId);
    }

    @Test
    public void zoneChangeWalksToTheNpcThenChangesToTheNextZone() throws Exception {
        // me at 100,120; NPC 13 at 80,90 is 30 away in y, so the character walks there first
        AutoTask.launch(new ZoneChangeFeature());
        waitFor("zone 1", () -> World.zoneId == 1);
        List<String> requests = server.requests();
        assertTrue(requests.toString(), requests.indexOf("MOVE 80 90") >= 0
                && requests.indexOf("MOVE 80 90") < requests.indexOf("CHANGE_ZONE 1"));
    }

    @Test
    public void zoneChangeWithoutTheNpcOutsideTheItemMapsSendsNothing() throws Exception {
        travel(2);
        new TaskRunner(1).run();
        Thread.sleep(100);
        assertEquals(-1, server.requests().indexOf("CHANGE_ZONE 1"));
    }

    @Test
    public void okazaRepeatsTheRequestCountPlusOneTimesOnMap72Only() throws Exception {
        OkazaFeature.count = 2;
        new Countdown(2).run();
        assertTrue(World.messages.contains("Đứng ở Okaza để auto"));
        travel(72);
        AutoTask.launch(new OkazaFeature());
        waitFor("three requests", () -> Collections.frequency(server.requests(), "OKAZA") == 3);
        assertTrue(server.requests().contains("ACTION 30 0 0"));
    }
}
