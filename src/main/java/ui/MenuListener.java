package ui;

/** Told when the user chose an item of a MenuBar. */
public interface MenuListener {
    /** index: the item's position in the row; value: the object the item was made from. */
    void itemChosen(MenuBar menu, int index, Object value);
}
