/*
 * Plain mutable holder grouping a path string, an integer index and a name.
 */
package b;

public final class SpriteRef {
    public String path;
    public int index;
    public String name;
}
