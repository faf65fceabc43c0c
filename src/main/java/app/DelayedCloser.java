package app;

import javax.microedition.io.Connection;

import app.text2.Session;

public final class DelayedCloser implements Runnable {
	DelayedCloser() {
	}

	// Waits 20 seconds, then closes the session if it is still open.
	public final void run() {
		// An interrupt cuts the wait short; the close still runs.
		try {
			Thread.sleep(20000L);
		} catch (InterruptedException e) {
		}
		if (Session.state.connecting) {
			try {
				((Connection) Session.state.connection).close();
			} catch (Exception e) {
			}
			// Flags reset even if close threw.
			Session.timedOut = true;
			Session.state.connecting = false;
			Session.state.pending = false;
			Session.state.listener.start();
		}
	}
}
