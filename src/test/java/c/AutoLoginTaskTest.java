package c;

import static org.junit.Assert.assertEquals;
import static stubs.StandIn.waitFor;

import org.junit.Test;

import stubs.StandIn;

/** Keep logged in: with no session the task connects and logs in, then says the text of the setting auto.book. */
public class AutoLoginTaskTest {
    @Test
    public void logsInWhenDisconnectedThenSaysTheBooksText() throws Exception {
        // The task reads the text it says from this property.
        System.setProperty("auto.book", "Trang sách");
        StandIn standIn = StandIn.start("stubs/scenario.txt");
        try {
            // With stopAt at 0, run returns after one pass instead of looping.
            Limits.stopAt = 0; // one pass
            new AutoLoginTask(new Launcher()).run();
            // The login is the first request sent.
            assertEquals("LOGIN player", standIn.server.requests().get(0));
            waitFor("chat", () -> standIn.server.requests().contains("CHAT Trang sách"));
            assertEquals("player", GameMidlet.sessionUser);
        } finally {
            standIn.stop();
        }
    }
}
