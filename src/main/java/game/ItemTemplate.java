package game;

/** An item template: its id, its type (2 shows a preview) and its name. */
public final class ItemTemplate {
    public int id;
    public int type;
    public String name = "";
}
