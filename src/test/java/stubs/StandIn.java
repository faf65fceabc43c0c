package stubs;

import static org.junit.Assert.assertTrue;

import app.text2.AutoTask;
import app.text2.Engine;
import app.text2.Session;
import app.text2.Worker;
import app.text2.World;

/**
 * The tests' session with the game server stand-in: the stand-in on a free port, the event loop,
 * and the login ("u", "p") with its answer landed in the world. Each test class has its own JVM.
 */
public final class StandIn {
    /**
     * A one-method interface, so tests can pass lambdas.
     */
    public interface Condition {
        boolean holds();
    }

    public final GameServer server;
    private final Thread loop;

    private StandIn(GameServer server, Thread loop) {
        this.server = server;
        this.loop = loop;
    }

    /** Polls every 10 ms for up to 5 s, then asserts. */
    public static void waitFor(String what, Condition c) throws InterruptedException {
        // At most 500 tries of 10 ms, that is 5 s. The assert checks once more, so a condition
        // that turns true during the last sleep still passes.
        for (int i = 0; i < 500 && !c.holds(); i++) {
            Thread.sleep(10);
        }
        assertTrue(what, c.holds());
    }

    /** The stand-in with that scenario and the event loop, not connected yet. */
    public static StandIn start(String scenario) throws Exception {
        GameServer server = GameServer.start(0, scenario);
        System.setProperty("game.server", "localhost:" + server.port());
        Engine.getEventQueue(Engine.instance).removeAllElements(); // nothing left of an earlier session
        // Set before the loop starts, since an earlier stop leaves it false.
        Engine.instance.running = true;
        Thread loop = new Thread(new Worker(Engine.instance));
        loop.start();
        return new StandIn(server, loop);
    }

    /** Started and logged in; returns once the whole answer to the login is in the world. */
    public static StandIn connect(String scenario) throws Exception {
        StandIn s = start(scenario);
        World.taskStep = -1; // the stand-in's answer ends with the task
        Session.connect("u", "p", null);
        // An empty event queue means every event of the answer has been handled.
        waitFor("login answered", () -> World.taskStep >= 0 && !World.skillTemplates.isEmpty()
                && Engine.getEventQueue(Engine.instance).isEmpty());
        return s;
    }

    /** Sends the request and returns once the stand-in's whole answer is in the world. */
    public static void ask(String what, Runnable request) throws InterruptedException {
        World.taskStep = -1; // the stand-in's answer ends with the task
        request.run();
        waitFor(what, () -> World.taskStep >= 0 && Engine.getEventQueue(Engine.instance).isEmpty());
    }

    /** Stops the auto feature (waiting up to 2 s for it), the event loop, the session and the stand-in. */
    public void stop() throws Exception {
        // Taken before stop, so that the thread can still be joined after the field is cleared.
        Thread feature = AutoTask.autoThread;
        AutoTask.stop();
        if (feature != null) {
            feature.join(2000);
        }
        Engine.instance.running = false;
        // The loop ends once running is false; wait up to 1 s.
        loop.join(1000);
        // Null when only start was used and no session was opened.
        if (Session.state != null) {
            Session.state.close();
        }
        server.stop();
    }
}
