/*
 * Plain mutable record of a code, count, weight and priority.
 */
package app.text2;

public final class RefinerEntry {

public int code, ct, weight, priority;
public boolean dirty;

public RefinerEntry(int code, int ct) {

    priority = 3;
    this.code = code;
    this.ct = ct;
    // Weight starts equal to ct, so ct 5 gives weight 5.
    weight = ct;
    dirty = false;

}

}
