package b;

import java.util.Vector;

/** The drawing state of the game screen: the shots' targets and the live shots. */
public final class GameState {
    /** Actor: the targets, the first one is the one the shots home on. */
    public static Vector actors = new Vector();
    /** Sprite: the flying shots; a shot removes itself on a hit. */
    public static Vector sprites = new Vector();

    private GameState() {
    }
}
