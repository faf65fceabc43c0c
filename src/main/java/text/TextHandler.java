package text;

/** Handles the items a TextWorker takes from its host's queue; by default it records the last. */
public class TextHandler {
    public TextItem last;

    public void handle(TextItem item) {
        // Keeps only the most recent item; each call overwrites the one before.
        last = item;
    }
}
