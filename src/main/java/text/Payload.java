package text;

/** A saved entry as a menu lists it: its name. */
public final class Payload {
    public String key;

    public Payload(String key) {
        // key is the entry name as held in SavedEntries.keys; deleteEntry takes it back.
        this.key = key;
    }
}
