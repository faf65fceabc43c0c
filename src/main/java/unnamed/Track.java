package unnamed;

/** Touch tracking of a menu row: where a drag started. */
public final class Track {
    public int startX;
    public int startY;
    /**
     * Plain record of where and when a drag began; all zero until set.
     */
    public long startTime;
}
