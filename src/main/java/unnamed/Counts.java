/*
 * Holds five public int counters that callers read and set directly.
 */
package unnamed;

public final class Counts {
    public int first;
    public int second;
    public int third;
    public int fourth;
    public int fifth;
}
