/*
 * Works as a watchdog that, after a 20 second sleep, aborts a connection attempt that
 * Session.state still marks as connecting.
 */
package app.text2;

import javax.microedition.io.Connection;

/** Closes a still pending connection attempt after 20 seconds */
final public class ConnectionCloser implements Runnable {
    ConnectionCloser() {
    }

    public final void run() {
        try {
            // An interrupt cuts the wait short, and the check below runs at once.
            Thread.sleep(20000L);
        } catch (InterruptedException ie) {
        }
        if (Session.state.connecting) {
            try {
                ((Connection) Session.state.connection).close();
            } catch (Exception e) {
            }
            // Records the timeout and clears the connecting and pending flags before the listener
            // is started again.
            Session.timedOut = true;
            Session.state.connecting = false;
            Session.state.pending = false;
            Session.state.listener.start();
        }
    }
}
