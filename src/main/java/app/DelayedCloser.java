package app;

import javax.microedition.io.Connection;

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
		if (Shared.session.open) {
			try {
				((Connection) Shared.session.connection).close();
			} catch (Exception e) {
			}
			// Flags reset even if close threw.
			Shared.closing = true;
			Shared.session.open = false;
			Shared.session.writing = false;
			Shared.session.listener.onClosed();
		}
	}
}
