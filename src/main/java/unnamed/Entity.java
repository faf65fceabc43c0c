package unnamed;

/** Something in the world: its kind, foot position, half size and the direction it moves (dy). */
public final class Entity {
    public int kind;
    public int x;
    public int y;
    /**
     * dy is not set by the constructor, so a new entity starts with dy 0.
     */
    public int dy;
    public int halfWidth;
    public int halfHeight;

    public Entity(int kind, int x, int y, int halfWidth, int halfHeight) {
        this.kind = kind;
        this.x = x;
        this.y = y;
        this.halfWidth = halfWidth;
        this.halfHeight = halfHeight;
    }
}
