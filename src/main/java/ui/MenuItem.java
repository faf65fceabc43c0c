package ui;

/** One command of a MenuBar: its caption, the caption as shown (cut to fit), and what it stands for. */
public final class MenuItem {
    public String label;
    /** The caption cut to the item width, or null when the whole label fits. */
    public String shownLabel;
    /** The object the item was made from; handed to the listener when the item is chosen. */
    public Object value;

    public MenuItem(String label, Object value) {
        this.label = label;
        this.value = value;
    }

    public final String shown() {
        // Falls back to label when nothing was cut; toString always gives the full label, not the
        // shown one.
        return shownLabel != null ? shownLabel : label;
    }

    public String toString() {
        return label;
    }
}
