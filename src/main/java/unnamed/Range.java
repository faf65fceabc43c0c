/*
 * Tests whether a point lies inside the world's view rectangle. Construction stores a kind-202
 * entity in a static field shared by all instances, which isValid reads and clears resets.
 */
package unnamed;

public final class Range {

    public int x;
    public int y;
    public int cursor = 0;
    public byte mode = 0;
    public int value;
    public static Entity current;

    static {
        Static.regClass(20);
        cinitclone();
    }

    public boolean isValid() {
        if (x < World.viewX) {
            return false;
        }
        if (x > World.viewX + World.viewWidth) {
            return false;
        }
        if (y < World.viewY) {
            return false;
        }
        // The bottom edge allows 30 extra units: with viewY 0 and viewHeight 100, y up to 130
        // passes.
        if (y > World.viewY + World.viewHeight + 30) {
            return false;
        }
        return (current == null) || (current.dy != 8);
    }

    public Range(int x, int y) {
        this.x = x;
        this.y = y;
        // remember the last entity of kind 202
        for (int i = 0; i < World.entities.size(); i++) {
            Entity entity;
            // If no entity matches, current keeps its earlier value.
            if ((entity = (Entity) World.entities.elementAt(i)).kind == 202) {
                current = entity;
            }
        }
    }

    public static void cinitclone() {}

    public static void clears() {
        current = null;
    }
}
