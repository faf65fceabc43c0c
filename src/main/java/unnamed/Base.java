/*
 * Keeps four shared static Node slots, filled with fresh nodes when the class loads; subclasses
 * supply apply(ScaledGraphics) and run().
 */
package unnamed;

public abstract class Base {
    public static Node first;
    public static Node second;
    public static Node third;
    public static Node fourth;

    static {
        Static.regClass(18);
        cinitclone();
    }

    public static void cinitclone() {
        first = new Node();
        second = new Node();
        third = new Node();
        fourth = new Node();
    }

    /**
     * After this, all four slots stay null until cinitclone runs again.
     */
    public static void clears() {
        first = null;
        second = null;
        third = null;
        fourth = null;
    }

    public abstract void apply(ScaledGraphics g);
    public abstract void run();
}
