package unnamed;

/** A soft-key command: its caption, its action id and, on touch screens, where it is drawn. */
public final class Timeline {
    public String caption;
    public int id;
    /**
     * -1 means no position; the two-argument constructor leaves both coordinates at -1.
     */
    public int x = -1;
    public int y = -1;

    public Timeline(String caption, int id) {
        this.caption = caption;
        this.id = id;
    }

    public Timeline(String caption, int id, int x, int y) {
        this(caption, id);
        this.x = x;
        this.y = y;
    }
}
