package b;

/** Something a homing shot can aim at: its foot position and its size. */
public final class Actor {
    public int x;
    public int y;
    public int width;
    public int height;
}
