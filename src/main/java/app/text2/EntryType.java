package app.text2;

/** The kind of a timed effect (JadeEntry): its id, the buff kind it gives and its category. */
public final class EntryType {
    /**
     * These fields match an EFFECTS entry: templateId, effectType, category.
     */
    public int id;
    public int effectType;
    public int category;
}
