package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

import org.junit.Test;

import app.text2.Cmd;
import app.text2.Engine;
import app.text2.Event;
import app.text2.World;

/** A background request with its callbacks, and the app's worker thread. */
public class LauncherTest {
    /**
     * Collects callback values by id: the test reads id 0 as the answer and id 1 as the error.
     */
    static final class Answers implements MessageListener {
        final Object[] got = new Object[2];

        public synchronized void handle(int id, Object value) {
            got[id] = value;
            notifyAll();
        }

        synchronized Object await(int id) throws InterruptedException {
            // Waits at most 50 x 100 ms, about 5 s, so a callback that never comes fails the
            // assertion instead of hanging the test.
            for (int i = 0; i < 50 && got[id] == null; i++) {
                wait(100);
            }
            return got[id];
        }
    }

    @Test
    public void theRequestRunsInTheBackgroundAndCallsBackWithTheAnswerOrTheError() throws Exception {
        // Port 0 takes a free port on loopback. The thread below answers one connection and then
        // ends.
        final ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        new Thread(new Runnable() {
            public void run() {
                try {
                    Socket s = server.accept();
                    String asked = new DataInputStream(s.getInputStream()).readUTF();
                    new DataOutputStream(s.getOutputStream()).writeUTF("đã nhận " + asked);
                    s.close();
                } catch (Exception e) {
                }
            }
        }).start();
        Answers ok = new Answers();
        Launcher.launch("xin chào", "localhost:" + server.getLocalPort(), ok, ok);
        assertEquals("đã nhận xin chào", ok.await(0));
        // Once the server is closed nothing listens on that port, so the second launch must call
        // back only with id 1.
        server.close();

        Answers failed = new Answers();
        Launcher.launch("xin chào", "localhost:" + server.getLocalPort(), failed, failed);
        assertTrue(failed.await(1) != null && failed.got[0] == null);
    }

    @Test
    public void theWorkerThreadHandlesTheQueuedMessages() throws Exception {
        // The engine is marked running before the worker starts.
        Engine.instance.running = true;
        Launcher.launchWorker();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        new DataOutputStream(bytes).writeUTF("Chào mừng đến Làng Ba Sơn");
        Engine.post(Engine.instance, new Event(Cmd.INFO, bytes.toByteArray()));
        // Polls for up to 100 x 10 ms until the worker has handled the INFO event.
        for (int i = 0; i < 100 && !World.messages.contains("Chào mừng đến Làng Ba Sơn"); i++) {
            Thread.sleep(10);
        }
        assertTrue(App.instance.thread.isAlive());
        assertTrue(World.messages.contains("Chào mừng đến Làng Ba Sơn"));
    }
}
