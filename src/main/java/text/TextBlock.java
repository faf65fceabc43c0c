/*
 * Plain mutable holder pairing a kind, name, two index bounds and tags with TextRun objects.
 */
package text;

public final class TextBlock {
    public byte kind;
    public String name;
    public int ft;
    public int firstIndex;
    public int lastIndex;
    public String[] tags;
    public TextRun[] runs;
}
