package app.text;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import app.text2.Session;
import stubs.StandIn;

/** The zone sweep and the repeating ticker, against the game server stand-in. */
public class StandInJobsTest {
    StandIn standIn;

    @Before
    public void connect() throws Exception {
        standIn = StandIn.connect("stubs/scenario.txt");
    }

    @After
    public void close() throws Exception {
        standIn.stop();
    }

    @Test(timeout = 20000)
    public void sweepWalksToTheChangerAndTriesZonesFrom15UntilOneHasALiveBoss() {
        app.text.Worker.feature().run();
        // subList(1, ...) skips request 0, which is sent when the session connects.
        assertEquals(Arrays.asList("MOVE 80 90", "CHANGE_ZONE 15", "CHANGE_ZONE 16", "CHANGE_ZONE 17"),
                standIn.server.requests().subList(1, standIn.server.requests().size()));
    }

    @Test(timeout = 20000)
    public void tickerRepeatsTheActionItsCountOfTimesOnlyWhileInTheGame() throws Exception {
        // The ticker run while the login is pending must send nothing; only the later run's three
        // requests are expected.
        Session.state.pending = true; // the login waits for its answer: not in the game yet
        new Ticker(new TickSource(3, 1)).run();
        Session.state.pending = false;
        // "2:3" gives skill 2 used three times, as the expected list shows.
        System.setProperty("auto.repeat", "2:3");
        Ticker.feature().run();
        // The ticker's requests arrive after run() returns, so this waits for the connect request
        // plus three.
        while (standIn.server.requests().size() < 4) {
            Thread.sleep(10);
        }
        assertEquals(Arrays.asList("USE_SKILL 2", "USE_SKILL 2", "USE_SKILL 2"),
                standIn.server.requests().subList(1, standIn.server.requests().size()));
    }
}
