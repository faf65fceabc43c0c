package unnamed;

/** An effect in an effect list: painted in two passes, updated each frame until finished. */
public abstract class Entry {
    /** Painted lower: the list adds its offset plus 4 to the y. */
    public boolean shifted;
    public boolean finished;

    /** First paint pass (behind the character). */
    public abstract void handle(Target target, int mode, int y);

    /** Second paint pass (in front of the character). */
    public abstract void handleSecondary(Target target, int mode, int y);

    public abstract void update();
}
