package b;

/** Integer trigonometry in whole degrees (0 to 359, 0 pointing right, 90 pointing down). */
public final class GameMath {
    private GameMath() {
    }

    public static int angleTo(int dx, int dy) {
        // atan2 gives -180 to 180, and negatives are shifted up, so dx 0, dy -5 gives 270.
        int degrees = (int) Math.round(Math.toDegrees(Math.atan2(dy, dx)));
        return degrees < 0 ? degrees + 360 : degrees;
    }

    public static int projectX(int angle, int speed) {
        // Rounded per axis: speed 10 at angle 45 gives 7.
        return (int) Math.round(Math.cos(Math.toRadians(angle)) * speed);
    }

    public static int projectY(int angle, int speed) {
        return (int) Math.round(Math.sin(Math.toRadians(angle)) * speed);
    }
}
