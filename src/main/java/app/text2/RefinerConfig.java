package app.text2;

/**
 * RefinerConfig
 *
 * Plain holder of integer settings.
 */
public final class RefinerConfig {

    /**
     * Every field starts at zero until a caller sets it.
     */
    public    int    dy, height, depth;

    public    int    left, top, right, bottom;

    public    int    originX, originY;

    public    int    scale, offset, limit, mode;


}
