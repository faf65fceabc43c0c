package b;

/** An entry of a Menu: its caption, the caption cut to fit, and the command it runs. */
public class MenuEntry implements Callback {
    public String label;
    public String shownLabel;
    public Runnable action;

    public MenuEntry(String label, Runnable action) {
        this.label = label;
        this.action = action;
    }

    public void handle() {
        // An entry with no action does nothing when chosen.
        if (action != null) {
            action.run();
        }
    }
}
