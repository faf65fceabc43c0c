package app.text2;

import java.util.Vector;

public class ItemLayer {
    /**
     * Entries are Item or null; a null is skipped, never removed.
     */
    public Vector items;
    
    public ItemLayer() {
        this.items = new Vector();
    }
    
    /**
     * Items that are not expanded all draw at y. For example, y 100 with extraHeight 20 puts
     * expanded items at 124.
     */
    public final void drawItems(GraphicsWrapper g, int x, int y, int extraHeight) {
        for (int i = 0; i < this.items.size(); i++) {
            Item item;
            if ((item = (Item) this.items.elementAt(i)) != null) {
                int itemY = y;
                // expanded items are shifted down by the extra height plus a small gap
                if (item.expanded)
                    itemY = y + extraHeight + 4;
                item.draw(g, x, itemY);
            }
        }
    }
    
    /**
     * Uses the same vertical offset as drawItems, so each overlay lines up with its item.
     */
    public final void drawItemsOverlay(GraphicsWrapper g, int x, int y, int extraHeight) {
        for (int i = 0; i < this.items.size(); i++) {
            Item item;
            if ((item = (Item) this.items.elementAt(i)) != null) {
                int itemY = y;
                if (item.expanded)
                    itemY = y + extraHeight + 4;
                item.drawOverlay(g, x, itemY);
            }
        }
    }
    
    /**
     * Each call runs update() once on every non-null item, so it also advances them.
     */
    public final void prune(byte code0, int code1) {
        for (int i = 0; i < this.items.size(); i++) {
            Item item;
            if ((item = (Item) this.items.elementAt(i)) != null) {
                // Update runs before the done check, so an item finishing now is removed this
                // pass.
                item.update();
                if (item.done)
                    this.items.removeElementAt(i--);
            }
        }
        // Either code pair empties the list after the per-item pass, discarding the updates just
        // made.
        if (code0 == 0 && code1 == 14)
            this.items.removeAllElements();
        if (code0 == 1 && code1 == 0)
            this.items.removeAllElements();
    }
}
