package app.text2;

import java.util.Vector;

public class ItemLayer {
    public Vector items;
    
    public ItemLayer() {
        this.items = new Vector();
    }
    
    public final void drawItems(GraphicsWrapper g, int i, int i_0_, int i_1_) {
        for (int i_2_ = 0; i_2_ < this.items.size(); i_2_++) {
            Item item;
            if ((item = (Item) this.items.elementAt(i_2_)) != null) {
                int i_3_ = i_0_;
                // expanded items are shifted down by the extra height plus a small gap
                if (item.expanded)
                    i_3_ = i_0_ + i_1_ + 4;
                item.draw(g, i, i_3_);
            }
        }
    }
    
    /**
     * Uses the same vertical offset as drawItems, so each overlay lines up with its item.
     */
    public final void drawItemsOverlay(GraphicsWrapper g, int i, int i_4_, int i_5_) {
        for (int i_6_ = 0; i_6_ < this.items.size(); i_6_++) {
            Item item;
            if ((item = (Item) this.items.elementAt(i_6_)) != null) {
                int i_7_ = i_4_;
                if (item.expanded)
                    i_7_ = i_4_ + i_5_ + 4;
                item.drawOverlay(g, i, i_7_);
            }
        }
    }
    
    public final void prune(byte i, int i_8_) {
        for (int i_9_ = 0; i_9_ < this.items.size(); i_9_++) {
            Item item;
            if ((item = (Item) this.items.elementAt(i_9_)) != null) {
                // Update runs before the done check, so an item finishing now is removed this
                // pass.
                item.update();
                if (item.done)
                    this.items.removeElementAt(i_9_--);
            }
        }
        // Either code pair empties the list after the per-item pass, discarding the updates just
        // made.
        if (i == 0 && i_8_ == 14)
            this.items.removeAllElements();
        if (i == 1 && i_8_ == 0)
            this.items.removeAllElements();
    }
}
