package unnamed;

/** The items a dropped item stands for: template ids and counts. */
public final class ItemSet {
    /**
     * Both arrays may be null until assigned; nothing here checks that their lengths match.
     */
    public short[] ids;
    public int[] counts;
}
