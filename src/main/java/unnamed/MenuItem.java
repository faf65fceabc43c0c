package unnamed;

/** One command of a menu: its caption, the caption as shown, the action id and its parameter. */
public final class MenuItem {
    /** Runs the items that have no listener of their own. */
    public static MessageListener fallback;

    /** The full caption. */
    public String text;
    /** The caption as shown: shortened when it does not fit into an item. */
    public String name;
    /** The caption split into lines, or null for one line. */
    public String[] names;
    public int id;
    public Object param;
    public MessageListener listener;

    public MenuItem(String text, MessageListener listener, int id, Object param) {
        this.text = text;
        // name starts as the full caption and changes only when it is shortened.
        this.name = text;
        this.listener = listener;
        this.id = id;
        this.param = param;
    }

    /** Runs the item's action. */
    public final void release() {
        // The item's own listener wins over the shared fallback. With neither, releasing does
        // nothing.
        MessageListener l = listener != null ? listener : fallback;
        if (l != null) {
            l.handle(id, param);
        }
    }
}
