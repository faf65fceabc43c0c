package b;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static stubs.StandIn.waitFor;

import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import app.text2.AutoTask;
import app.text2.GameService;
import app.text2.World;
import stubs.StandIn;

/** The zone change and the Okaza repeat from the auto menu against the server stand-in. */
public class StandInTest {
    private StandIn standIn;

    @Before
    public void connect() throws Exception {
        standIn = StandIn.connect("stubs/scenario.txt");
    }

    @After
    public void stop() throws Exception {
        standIn.stop();
    }

    private void travel(int mapId) throws InterruptedException {
        // Returns only when the whole answer is in, so the next step sees the new map.
        StandIn.ask("in map " + mapId, () -> GameService.getInstance().changeMap(mapId, 0));
    }

    @Test
    public void zoneChangeWalksToTheNpcThenChangesToTheNextZone() throws Exception {
        // me at 100,120; NPC 13 at 80,90 is 30 away in y, so the character walks there first
        AutoTask.launch(new ZoneChangeFeature());
        waitFor("zone 1", () -> World.zoneId == 1);
        List<String> requests = standIn.server.requests();
        // The first check is needed because an absent move gives -1, which is below any index.
        assertTrue(requests.toString(), requests.indexOf("MOVE 80 90") >= 0
                && requests.indexOf("MOVE 80 90") < requests.indexOf("CHANGE_ZONE 1"));
    }

    @Test
    public void zoneChangeWithoutTheNpcOutsideTheItemMapsSendsNothing() throws Exception {
        travel(2);
        new TaskRunner(1).run();
        Thread.sleep(100);
        assertEquals(-1, standIn.server.requests().indexOf("CHANGE_ZONE 1"));
    }

    @Test
    public void okazaRepeatsTheRequestCountPlusOneTimesOnMap72Only() throws Exception {
        // A count of 2 means three OKAZA requests: the count plus one.
        OkazaFeature.count = 2;
        // Before the travel to map 72 the feature only posts this message.
        new Countdown(2).run();
        assertTrue(World.messages.contains("Đứng ở Okaza để auto"));
        travel(72);
        AutoTask.launch(new OkazaFeature());
        waitFor("three requests", () -> Collections.frequency(standIn.server.requests(), "OKAZA") == 3);
        assertTrue(standIn.server.requests().contains("ACTION 30 0 0"));
    }
}
