package game;

/** A command with its action id, drawn at (x, y) when it has a place of its own (a soft key). */
public final class Layer extends ListItem {
    public int action;
    /**
     * Both coordinates at -1 mean the command has no place of its own.
     */
    public int x = -1;
    public int y = -1;

    public Layer(String name, int action) {
        super(name);
        this.action = action;
    }

    public Layer(String name, int action, int x, int y) {
        this(name, action);
        this.x = x;
        this.y = y;
    }
}
