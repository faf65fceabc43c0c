package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;

import javax.microedition.io.Connector;
import javax.microedition.io.StreamConnection;

/**
 * A background request: sends the text to the server at address (host:port) and reads one
 * answer; then tells the success listener (id 0, the answer) or the failure listener (id 1, the
 * error text).
 */
public final class LaunchTask implements Runnable {
    private final String address;
    private final String text;
    private final String host;
    private final MessageListener success;
    private final MessageListener failure;

    public LaunchTask(String address, String text, String host, MessageListener success, MessageListener failure) {
        this.address = address;
        this.text = text;
        this.host = host;
        this.success = success;
        this.failure = failure;
    }

    public void run() {
        StreamConnection connection = null;
        try {
            // address must be host:port; the socket scheme is prefixed here.
            connection = (StreamConnection) Connector.open("socket://" + address);
            DataOutputStream out = connection.openDataOutputStream();
            DataInputStream in = connection.openDataInputStream();
            // writeUTF sends a two-byte length first, so text over 65535 encoded bytes throws and
            // reaches the failure listener.
            out.writeUTF(text);
            out.flush();
            String answer = in.readUTF();
            if (success != null) {
                success.handle(0, answer);
            }
        } catch (Exception e) {
            if (failure != null) {
                failure.handle(1, host + ": " + e);
            }
        } finally {
            try {
                if (connection != null) {
                    // Close errors are ignored so they cannot replace the outcome already
                    // reported.
                    connection.close();
                }
            } catch (Exception e) {
            }
        }
    }
}
