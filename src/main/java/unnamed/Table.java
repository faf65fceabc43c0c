/*
 * Bare public-field holder: label, segments and names start null and the numbers start at zero.
 */
package unnamed;

public final class Table {
    public String label;
    public int ft;
    public int flags;
    public int count;
    public Segment[] segments;
    public byte mode;
    public String[] names;
}
