package text;

/** Counts the items taken from the queues. */
public final class TextEvents {
    public static int dequeued;

    private TextEvents() {
    }

    public static void onDequeue() {
        // dequeued only grows; nothing in this class resets it.
        dequeued++;
    }
}
