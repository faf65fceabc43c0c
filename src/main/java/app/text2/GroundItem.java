package app.text2;

/** An item lying in the map, to be picked up by its id. */
public final class GroundItem {
    public int id;
    public int templateId;
    /**
     * Starts empty rather than null, so string calls need no null check.
     */
    public String name = "";
    public int x, y;
    /** the character it dropped for, 0 for anyone */
    public int ownerId;
}
