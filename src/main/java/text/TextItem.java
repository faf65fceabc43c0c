package text;

/** An item of a TextHost's queue: what to do with it and its data. */
public final class TextItem {
    public int kind;
    public Object data;

    public TextItem(int kind, Object data) {
        // kind selects the handling; data is whatever that kind needs and is not checked for null.
        this.kind = kind;
        this.data = data;
    }
}
