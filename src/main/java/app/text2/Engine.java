package app.text2;

import java.util.Vector;

/** The event engine that the event loop ({@link Worker}) drains. */
public final class Engine {
    public static Engine instance = new Engine();

    public volatile boolean running = true;
    public volatile boolean active;
    private final Vector queue = new Vector();

    public static Vector getEventQueue(Engine engine) {
        return engine.queue;
    }

    public static void post(Engine engine, Event event) {
        // The queue is a synchronized Vector, so other threads may post.
        engine.queue.addElement(event);
    }

    public static void dispatch(Engine engine, Event event) {
        // A StartEvent only marks the engine active and never reaches MessageHandler.
        if (event instanceof StartEvent) {
            engine.active = true;
        } else {
            MessageHandler.handle(event.command, event.data);
        }
    }
}
