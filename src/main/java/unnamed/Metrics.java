/*
 * Holds four public int size values that callers read and set directly.
 */
package unnamed;

public final class Metrics {
    public int width;
    public int height;
    public int depth;
    public int length;
}
