package unnamed;

/**
 * Groups a name and an index with an array of Item.
 */
public final class ItemGroup {
    public String name;
    public int index;

    /**
     * items stays null until assigned; nothing here allocates it.
     */
    public
    Item[] items;
}
