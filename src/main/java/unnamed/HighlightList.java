package unnamed;

import java.util.Vector;

/** Captions the player wants to stand out in menus. */
public final class HighlightList {
    private static HighlightList instance = new HighlightList();

    public final Vector captions = new Vector();

    public static HighlightList getInstance() {
        return instance;
    }

    public final boolean contains(String caption) {
        // Null is never contained; matching uses equals, so case and spacing must match exactly.
        return caption != null && captions.contains(caption);
    }
}
