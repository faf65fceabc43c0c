package unnamed;

import java.util.Vector;

/**
 * What the screen shows of the world: the camera rectangle, the entities drawn in it, the targets
 * that shots home on and the flying shots. The server's map state is app.text2.World.
 */
public final class World {
    /**
     * The camera starts at the origin with a 240 x 320 size, matching Screen's defaults.
     */
    public static int viewX;
    public static int viewY;
    public static int viewWidth = 240;
    public static int viewHeight = 320;
    /** Entity */
    public static Vector entities = new Vector();
    /** Entity: the first one is the one the shots home on. */
    public static Vector targets = new Vector();
    /** Shot */
    public static Vector shots = new Vector();

    private World() {
    }
}
