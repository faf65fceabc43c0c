package text;

import java.util.Hashtable;
import java.util.Vector;

/** The owner of a queue of TextItems that a TextWorker drains while running and enabled. */
public final class TextHost {
    /**
     * Keyed by host identity, since TextHost does not override equals; registering a host again
     * replaces its handler.
     */
    private static final Hashtable handlers = new Hashtable();
    public volatile boolean running = true;
    public volatile boolean enabled = true;
    private final Vector queue = new Vector();

    public static void register(TextHost host, TextHandler handler) {
        handlers.put(host, handler);
    }

    public static Vector getQueue(TextHost host) {
        return host.queue;
    }

    public static void process(TextHost host, TextItem item) {
        // A host with no registered handler drops the item without notice.
        TextHandler h = (TextHandler) handlers.get(host);
        if (h != null) {
            h.handle(item);
        }
    }
}
