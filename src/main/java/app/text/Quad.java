/*
 * Mutable holder of four short values that the constructor sets together and callers may read or
 * change directly afterwards.
 */
package app.text;

public final
class Quad {
    public short first;
    public short second;
    public short third;
    public short fourth;

    /**
     * Stores the arguments in the order given, with no range checks.
     */
    public Quad(short first,
                short second,
                short third,
                short fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
