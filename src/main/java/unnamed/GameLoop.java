package unnamed;

import app.text2.Engine;
import app.text2.Event;
import app.text2.StartEvent;

/**
 * While the engine is running, takes the events queued on it one by one
 * and dispatches them, then sleeps briefly.
 */
final public class GameLoop implements Runnable {

	final Engine engine;

	public GameLoop(Engine engine) {

		this.engine = engine;
		// Dispatched directly, not queued.
		GameScreen.dispatch(
				engine,
				new StartEvent());

	}

	public final void run() {

		while (engine.running) {
			try {
				if (engine.active) {
					// Empties the queue before sleeping, including events added while dispatching.
					while (GameScreen.getQueue(engine)
							.size() > 0) {
						Dispatcher.prepare();

						Event event = (Event) GameScreen.getQueue(engine)
								.elementAt(0);
						GameScreen.getQueue(engine)
								.removeElementAt(0);

						GameScreen.dispatch(
								engine,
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
