package text;

/** A menu command: caption (label), caption cut to fit (shortLabel), who gets it, action id and object. */
public final class Item {
    public String label;
    public String shortLabel;
    public EventSink sink;
    public int action;
    public Object param;

    public Item(String label, EventSink sink, int action, Object param) {
        this.label = label;
        this.shortLabel = label;
        this.sink = sink;
        this.action = action;
        this.param = param;
    }
}
