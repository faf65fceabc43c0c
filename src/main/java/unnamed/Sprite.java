package unnamed;

/** An option of a skill: its kind and value. */
public final class Sprite {
    public int kind;
    public int value;
}
