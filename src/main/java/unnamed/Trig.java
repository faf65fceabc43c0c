package unnamed;

import b.GameMath;

/** Integer trigonometry in whole degrees (the game's GameMath). */
public final class Trig {
    private Trig() {
    }

    /**
     * Each method only forwards its arguments to GameMath and returns its result.
     */
    public static int angleOf(int dx, int dy) {
        return GameMath.angleTo(dx, dy);
    }

    public static int componentX(int angle, int v) {
        return GameMath.projectX(angle, v);
    }

    public static int componentY(int angle, int v) {
        return GameMath.projectY(angle, v);
    }
}
