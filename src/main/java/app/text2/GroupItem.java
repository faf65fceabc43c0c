package app.text2;

/** A run of a {@link Group}'s text: where it starts, how long it is, and its colour. */
public final class GroupItem {
    /**
     * start and length are positions in the group's text; the run ends at start + length.
     */
    public int start;
    public int length;
    public int color;
}
