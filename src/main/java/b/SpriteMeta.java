/*
 * Plain mutable holder pairing an integer index with label and tag strings.
 */
package b;

public final class SpriteMeta {
    public int index;
    public String label;
    public String tag;
}
