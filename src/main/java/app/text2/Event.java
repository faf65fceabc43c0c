package app.text2;

/** A queued event: a received message (command and data). */
public class Event {
    public final byte command;
    /**
     * The array is kept, not copied.
     */
    public final byte[] data;

    public Event(byte command, byte[] data) {
        this.command = command;
        this.data = data;
    }
}
