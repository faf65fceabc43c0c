package app.text2;

import java.util.Vector;

/** The event engine that the event loop ({@link Worker}) drains. */
public final class Engine {
    public static Engine instance = new Engine();

    public volatile boolean running = true;
    public volatile boolean active;
    private final Vector queue = new Vector();

    public static Vector getEventQueue(Engine e) {
        return e.queue;
    }

    public static void post(Engine e, Event event) {
        e.queue.addElement(event);
    }

    public static void dispatch(Engine e, Event event) {
        if (event instanceof StartEvent) {
            e.active = true;
        } else {
            MessageHandler.handle(event.command, event.data);
        }
    }
}
