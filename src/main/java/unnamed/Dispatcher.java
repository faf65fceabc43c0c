package unnamed;

import app.text2.EventSupport;

/** Readies the next dispatch of the event loop. */
public final class Dispatcher {
    private Dispatcher() {
    }

    public static void prepare() {
        // Call before every dispatch; it only forwards to EventSupport.
        EventSupport.beforeDispatch();
    }
}
