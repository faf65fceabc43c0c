package game;

import app.text2.BagItem;
import app.text2.World;
import unnamed.Item;

/** A row of an item list: the item, how many, its bag slot, and whose it is. */
public final class ItemView {
    public int itemId;
    public int quantity;
    public int slot;
    /** The Hero, or the list the preview was made by. */
    public Object owner;
    public Item template;

    /** A bag item of my character. */
    public ItemView(BagItem item) {
        // Count and slot come from the bag item itself, and template stays null in this
        // constructor.
        itemId = item.templateId;
        quantity = item.count;
        slot = item.slot;
        owner = Hero.getCurrent();
    }

    /** A preview of the template, width pixels wide, drawn with the font. */
    public ItemView(TextFont font, Object owner, int width, Item template) {
        this.owner = owner;
        this.template = template;
        itemId = template.id;
        // Only the first bag entry with the template's id is used; with none, quantity and slot
        // stay 0.
        for (int i = 0; i < World.bag.size(); i++) {
            BagItem item = (BagItem) World.bag.elementAt(i);
            if (item.templateId == template.id) {
                quantity = item.count;
                slot = item.slot;
                break;
            }
        }
    }
}
