package app.text2;

/** Dispatched once when the event loop is made. */
public final class StartEvent extends Event {
    public StartEvent() {
        // Passes byte 0 and null to the Event constructor; this event holds no data of its own.
        super((byte) 0, null);
    }
}
