package b;

import java.util.Vector;

/** A list of lines the user picks from; selected is the picked one, -1 for none. */
public final class LineStore {
    public static Vector lines = new Vector();
    public static int selected = -1;

    private LineStore() {
    }

    public static void select(int index) {
        // An index outside the list throws and leaves the old selection unchanged.
        if (index < 0 || index >= lines.size()) {
            throw new ArrayIndexOutOfBoundsException(index);
        }
        selected = index;
    }
}
