package app.text2;

/**
 * Plain mutable holder; id and size default to 0, name to null.
 */
public final class Item
{
    public int id;

    public String name;

    public int size;
}
