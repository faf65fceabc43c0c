/*
 * Holds three public counters (total, found, skipped), each starting at zero.
 */
package app.text2;

public final class RefinerCounts {

    public int total;
    public int found;
    public int skipped;

}
