package unnamed;

/** The template of a skill: its name and the id of its icon. */
public final class Brush {
    public String name;
    /**
     * Icon id of the skill; 0 until assigned.
     */
    public int bitmap;
}
