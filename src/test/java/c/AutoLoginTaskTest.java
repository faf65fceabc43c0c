package c;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import app.text2.Engine;
import app.text2.Session;
import app.text2.Worker;
import stubs.GameServer;

/** Keep logged in: with no session the task connects and logs in, then says the book's text. */
public class AutoLoginTaskTest {
    @Test
    public void logsInWhenDisconnectedThenSaysTheBooksText() throws Exception {
        GameServer server = GameServer.start(0, "stubs/scenario.txt");
        System.setProperty("game.server", "localhost:" + server.port());
        Engine.instance.running = true;
        Thread loop = new Thread(new Worker(Engine.instance));
        loop.start();
        if (Session.state != null) {
            Session.state.close();
        }
        try {
            Book.text = "";
            Book.open(new Book(new String[]{null, "", "Trang hai"}));
            Limits.value = 0; // one pass
            new AutoLoginTask(new Launcher()).run();
            assertEquals("LOGIN player", server.requests().get(0));
            AutoJadeRefinerTest.waitFor("chat", () -> server.requests().contains("CHAT Trang hai"));
            assertEquals("player", GameMidlet.sessionToken);
        } finally {
            Limits.value = -1;
            Engine.instance.running = false;
            loop.join(1000);
            server.stop();
        }
    }
}
