package app.text2;

/** A row of a {@link Menu}: its label (cut to fit as text), and the event it sends when chosen. */
public final class MenuItem {
    public final String fullText;
    /** The label as shown, cut to the row's width. */
    public String text;
    public final EventListener listener;
    public final int event;
    public final Object arg;

    public MenuItem(String fullText, EventListener listener, int event, Object arg) {
        this.fullText = fullText;
        this.text = fullText;
        this.listener = listener;
        this.event = event;
        this.arg = arg;
    }

    /** Sends the row's event to its listener, if it has one. */
    public void activate() {
        if (listener != null) {
            listener.onEvent(event, arg);
        }
    }
}
