package unnamed;

/** Second part of a Selection: where the choice is shown. */
public final class Beta {
    /**
     * Position where the choice is shown; starts at 0.
     */
    public int index;
}
