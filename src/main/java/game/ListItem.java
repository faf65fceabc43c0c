package game;

/** A command of a Menu row: its name, or its name split into lines (lines null for one line). */
public class ListItem {
    public String name;
    public String[] lines;

    public ListItem(String name) {
        // lines stays null until it is set, so a new item draws its name alone.
        this.name = name;
    }
}
