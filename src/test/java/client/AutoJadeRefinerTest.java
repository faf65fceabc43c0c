package client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Collections;
import java.util.Vector;

import org.junit.Test;

import app.text2.AutoTask;
import app.text2.Engine;
import app.text2.Session;
import app.text2.Worker;
import app.text2.World;
import stubs.GameServer;

/** "Auto luyện ngọc" against the server stand-in: Ngọc Lục +3 (slot 2) with Ngọc Vụn x4 (slot 3). */
public class AutoJadeRefinerTest {
    private static Thread loop;

    interface Condition {
        boolean holds();
    }

    static void waitFor(String what, Condition c) throws InterruptedException {
        for (int i = 0; i < 1000 && !c.holds(); i++) {
            Thread.sleep(10);
        }
        assertTrue(what, c.holds());
    }

    private static GameServer connect() throws Exception {
        GameServer server = GameServer.start(0, "stubs/scenario.txt");
        System.setProperty("game.server", "localhost:" + server.port());
        Engine.instance.running = true;
        loop = new Thread(new Worker(Engine.instance));
        loop.start();
        World.bag = new Vector();
        Session.connect("u", "p", null);
        waitFor("login answered", () -> World.bag.size() > 0);
        return server;
    }

    @Test
    public void refinesTheHighestJadeWithTheOthersUpToTheTargetLevel() throws Exception {
        GameServer server = connect();
        try {
            AutoJade.target = 5;
            AutoTask.launch(AutoJade.feature);
            waitFor("target level", () -> World.messages.contains("Đã đạt +5 — dừng auto luyện ngọc"));
            assertEquals(2, Collections.frequency(server.requests(), "REFINE_JADE 2 3"));
            assertEquals(5, AutoJade.current.level);
        } finally {
            AutoTask.stop();
            Engine.instance.running = false;
            loop.join(1000);
            server.stop();
        }
    }

    @Test
    public void stopsWhenTheMaterialsAreUsedUp() throws Exception {
        GameServer server = connect();
        try {
            AutoJade.target = AutoJade.MAX_LEVEL;
            AutoTask.launch(AutoJade.feature);
            waitFor("no material", () -> World.messages.contains("Hết ngọc nguyên liệu — dừng auto luyện ngọc"));
            assertEquals(4, Collections.frequency(server.requests(), "REFINE_JADE 2 3"));
            assertEquals(7, AutoJade.current.level);
        } finally {
            AutoTask.stop();
            Engine.instance.running = false;
            loop.join(1000);
            server.stop();
        }
    }
}
