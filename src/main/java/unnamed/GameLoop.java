package unnamed;

import app.text2.Engine;
import app.text2.Event;
import app.text2.StartEvent;

/**
 * While the screen is running, takes the events queued on it one by one
 * and dispatches them, then sleeps briefly.
 */
final public class GameLoop implements Runnable {

	final Engine screen;

	public GameLoop(Engine screen) {

		this.screen = screen;
		// Dispatched directly, not queued.
		GameScreen.dispatch(
				screen,
				new StartEvent());

	}

	public final void run() {

		while (screen.running) {
			try {
				if (screen.active) {
					// Empties the queue before sleeping, including events added while dispatching.
					while (GameScreen.getQueue(screen)
							.size() > 0) {
						Dispatcher.prepare();

						Event event = (Event) GameScreen.getQueue(screen)
								.elementAt(0);
						GameScreen.getQueue(screen)
								.removeElementAt(0);

						GameScreen.dispatch(
								screen,
								event);
					}
				}
				try {
					Thread.sleep(10);
				} catch (InterruptedException e) {
				}
			} catch (Exception e) {
				// An exception is printed and the loop carries on.
				e.printStackTrace();
			}

		}
	}

}
