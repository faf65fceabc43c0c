/*
 * Holds four public mutable int values with no behavior.
 */
package app.text2;

public final class Quad {

    public int x;
    public int y;
    public int z;
    public int w;
}
