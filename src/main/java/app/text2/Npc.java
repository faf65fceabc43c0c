package app.text2;

/** An NPC of the map with the rows of its menu. */
public final class Npc {
    public int templateId;
    public String name = "";
    public int x, y;
    public String[] menu = new String[0];
}
