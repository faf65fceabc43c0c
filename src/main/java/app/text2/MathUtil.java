package app.text2;

/** Integer helpers of the auto features. */
public final class MathUtil {
    private MathUtil() {
    }

    public static int abs(int v) {
        // Integer.MIN_VALUE comes back negative, because its negation overflows.
        return v < 0 ? -v : v;
    }

    /** The distance between two points, rounded down. */
    public static int distance(int x1, int y1, int x2, int y2) {
        // The squares are computed in double, so large gaps do not overflow an int.
        return (int) Math.sqrt((double) (x2 - x1) * (x2 - x1) + (double) (y2 - y1) * (y2 - y1));
    }
}
