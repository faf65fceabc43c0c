/*
 * Groups five public mutable int values in a plain holder.
 */
package app.text2;

public final class Slots {

    public int first;
    public int second;
    public int third;
    public int fourth;
    public int fifth;
}
