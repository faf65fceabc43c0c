package app.text2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static stubs.StandIn.waitFor;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

import org.junit.Test;

import stubs.StandIn;

public class SessionTest {
    /**
     * Set on the guard thread by the listener and read after join, which makes the write visible.
     */
    private boolean restarted;

    @Test
    public void connectThatHangsIsClosedAndItsFlagsReset() throws Exception {
        // Backlog 1 and never answers, so the connect succeeds but the login hangs.
        ServerSocket silent = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        System.setProperty("game.server", "localhost:" + silent.getLocalPort());
        try {
            Session s = Session.connect("u", "p", new Session.Listener() {
                public void start() {
                    restarted = true;
                }
            });
            // The peer is kept so the session's close can be seen below.
            Socket peer = silent.accept();
            assertTrue(s.connecting);
            s.guard.interrupt(); // ends the 20 s wait at once
            s.guard.join(2000);
            // A timeout sets the static timedOut flag, clears connecting and pending, and calls
            // the listener's start.
            assertTrue(Session.timedOut);
            assertFalse(s.connecting);
            assertFalse(s.pending);
            assertTrue(restarted);
            // the stand-in's end sees the connection closed (a read past the timeout throws)
            peer.setSoTimeout(2000);
            while (peer.getInputStream().read() != -1) {
            }
        } finally {
            silent.close();
        }
    }

    @Test
    public void requestReachesTheStandInAndItsAnswerLandsInTheWorld() throws Exception {
        StandIn standIn = StandIn.connect("stubs/scenario.txt");
        try {
            Session s = Session.state;
            // The scenario's two monsters show the login answer has been applied.
            waitFor("login answered", () -> !s.connecting && World.monsters.size() == 2);
            assertEquals("Trần Văn An", Player.getMyPlayer().name);

            StandIn.ask("zone 1", () -> GameService.getInstance().changeZone(1));
            assertEquals(1, World.zoneId);
            // Request 0 is the login, so the zone change is at index 1.
            assertEquals("CHANGE_ZONE 1", standIn.server.requests().get(1));
        } finally {
            standIn.stop();
        }
    }
}
