package app.text2;

/** An item template the server sent, kept by {@link ShortCache} under its short id. */
public final class CachedItem {
    /**
     * The template's short id, as ITEM_TEMPLATES sends it.
     */
    public short id;
    public String name = "";
    public int kind;
    public int level;
}
