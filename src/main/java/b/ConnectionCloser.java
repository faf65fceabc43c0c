package b;

import app.text2.Session;

import javax.microedition.io.Connection;

public final class ConnectionCloser implements Runnable {
    private final Session session;

    ConnectionCloser(Session session) {
        this.session = session;
    }

    // After a 20-second wait, shuts the link down if it is still running.
    public final void run() {
        // An interrupt is swallowed and ends the wait early, so the running check can happen
        // before 20 seconds pass.
        try {
            Thread.sleep(20000L);
        }
        catch (final InterruptedException e) {
            // empty catch block
        }
        if (Session.state.connecting) {
            try {
                ((Connection) Session.state.connection).close();
            }
            catch (final Exception ex) {
                // empty catch block
            }
            // These flags are reset even when close throws.
            Session.timedOut = true;
            Session.state.connecting = false;
            Session.state.pending = false;
            Session.state.close();
        }
    }
}
