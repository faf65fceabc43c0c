package unnamed;

import javax.microedition.io.Connection;

import app.text2.Session;

/**
 * Waits 20 seconds, then closes the connection and resets
 * the state if the connecting flag is still set.
 */
public final class DelayedTask implements Runnable {

    private final Session session;

    DelayedTask(Session session) {
        this.session = session;
    }

    public final void run() {
        // Sleep 20 seconds before performing the cleanup
        try {
            // An interrupt cuts the wait short, yet the connecting check below still runs.
            Thread.sleep(20000);
        } catch (InterruptedException ignored) {}

        // Only act if the connecting flag is still set
        if (Session.state.connecting) {
            // Force-close the connection
            try {
                ((Connection) Session.state.connection).close();
            } catch (Exception ignored) {}

            // Reset state
            Session.timedOut = true;
            // Clearing connecting makes any later run of this task skip the close and reset.
            Session.state.connecting = false;
            Session.state.pending    = false;
            Session.state.listener.start();
        }
    }
}
