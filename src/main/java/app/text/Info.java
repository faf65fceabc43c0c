/*
 * Plain mutable holder of two integer fields and a name.
 */
package app.text;

public final
class Info {
    public int code;
    public int size;
    public String name;
}
