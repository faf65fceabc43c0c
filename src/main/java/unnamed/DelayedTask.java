package unnamed;

import javax.microedition.io.Connection;

/**
 * Waits 20 seconds, then closes the connection and resets
 * the state if the ready flag is still set.
 */
public final class DelayedTask implements Runnable {

    private final Settings settings;

    DelayedTask(Settings s) {
        this.settings = s;
    }

    public final void run() {
        // Sleep 20 seconds before performing the cleanup
        try {
            // An interrupt cuts the wait short, yet the ready check below still runs.
            Thread.sleep(20000);
        } catch (InterruptedException ignored) {}

        // Only act if the ready flag is still set
        if (Settings.sessionKey.ready) {
            // Force-close the connection
            try {
                ((Connection) Settings.sessionKey.socket).close();
            } catch (Exception ignored) {}

            // Reset state
            Settings.active   = true;
            // Clearing ready makes any later run of this task skip the close and reset.
            Settings.sessionKey.ready    = false;
            Settings.sessionKey.locked   = false;
            Settings.sessionKey.handler.release();
        }
    }
}
