/*
 * Mutable count-and-name pair; count starts at zero and name at null.
 */
package unnamed;

public final class Info {
    public int count;
    public String name;
}
