package app.text2;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.io.Connector;
import javax.microedition.io.StreamConnection;

/**
 * The client's session with the game server: connects to {@link #address()}, guards the connect
 * with a {@link ConnectionCloser}, sends messages and reads the incoming ones on a reader thread.
 */
public final class Session implements Runnable {
    /** The current session. */
    public static Session state;
    /** Set when the connect guard closed a connect that hung. */
    public static boolean timedOut;

    /** Set from the connect until the server's first answer. */
    public volatile boolean connecting;
    /** Set while the login waits for its answer. */
    public volatile boolean pending;
    public Object connection;
    /** Told to start over when the connect guard gives up. */
    public Listener listener;
    public Thread guard;

    private DataInputStream in;
    private DataOutputStream out;

    public interface Listener {
        void start();
    }

    /** The server as host:port, from the setting game.server; by default this machine. */
    public static String address() {
        String server = System.getProperty("game.server");
        return server == null ? "localhost:19129" : server;
    }

    /** Opens the session and logs in; the answer arrives on the reader thread. */
    public static Session connect(String user, String password, Listener listener) throws IOException {
        Session session = new Session();
        session.listener = listener;
        state = session;
        timedOut = false;
        session.connecting = true;
        session.guard = new Thread(new ConnectionCloser());
        session.guard.start();
        StreamConnection connection = (StreamConnection) Connector.open("socket://" + address());
        session.connection = connection;
        session.in = connection.openDataInputStream();
        session.out = connection.openDataOutputStream();
        new Thread(session).start();
        session.pending = true;
        GameService.getInstance().login(user, password);
        return session;
    }

    public static boolean isConnected() {
        return state != null && state.out != null && state.connection != null;
    }

    public void send(StreamPacket packet) {
        byte[] data = packet.toByteArray();
        try {
            synchronized (this) {
                out.writeByte(packet.value);
                out.writeInt(data.length);
                out.write(data);
                out.flush();
            }
        } catch (IOException e) {
            close();
        } finally {
            packet.closeStreams();
        }
    }

    public void run() {
        try {
            while (true) {
                byte command = in.readByte();
                byte[] data = new byte[in.readInt()];
                in.readFully(data);
                connecting = false;
                pending = false;
                new StreamPacket(command, data);
            }
        } catch (IOException e) {
            close();
        }
    }

    public synchronized void close() {
        try {
            if (connection != null) {
                ((StreamConnection) connection).close();
            }
        } catch (IOException e) {
        }
        connection = null;
    }
}
