package app.text;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import app.text2.Engine;
import app.text2.Session;
import app.text2.Worker;
import app.text2.World;
import stubs.GameServer;

/** The zone sweep and the repeating ticker, against the game server stand-in. */
public class StandInJobsTest {
    GameServer server;
    Thread loop;

    @Before
    public void connect() throws Exception {
        server = GameServer.start(0, "stubs/scenario.txt");
        System.setProperty("game.server", "localhost:" + server.port());
        Engine.instance.running = true;
        loop = new Thread(new Worker(Engine.instance));
        loop.start();
        World.taskStep = -1; // the stand-in's first answer ends with the task
        Session.connect("u", "p", null);
        while (World.taskStep < 0) {
            Thread.sleep(10);
        }
    }

    @After
    public void close() throws Exception {
        Engine.instance.running = false;
        loop.join();
        Engine.instance.running = true; // as the other tests find the engine
        Session.state.close();
        server.stop();
        Engine.getEventQueue(Engine.instance).removeAllElements(); // no stale world for the next test
        World.monsters = new java.util.Vector();
    }

    @Test(timeout = 20000)
    public void sweepWalksToTheChangerAndTriesZonesFrom15UntilOneHasALiveBoss() {
        app.text.Worker.feature().run();
        assertEquals(Arrays.asList("MOVE 80 90", "CHANGE_ZONE 15", "CHANGE_ZONE 16", "CHANGE_ZONE 17"),
                server.requests().subList(1, server.requests().size()));
    }

    @Test(timeout = 20000)
    public void tickerRepeatsTheActionItsCountOfTimesOnlyWhileInTheGame() throws Exception {
        Session.state.pending = true; // the login waits for its answer: not in the game yet
        new Ticker(new TickSource(3, 1)).run();
        Session.state.pending = false;
        new Ticker(new TickSource(3, 2)).run();
        while (server.requests().size() < 4) {
            Thread.sleep(10);
        }
        assertEquals(Arrays.asList("USE_SKILL 2", "USE_SKILL 2", "USE_SKILL 2"),
                server.requests().subList(1, server.requests().size()));
    }
}
