package b;

import app.text2.BagItem;
import app.text2.GameService;
import app.text2.Player;
import app.text2.World;

/** A position in the map (row = x, col = y) and what stands there; kind 15 is a hidden one. */
public final class Cell {
    public int row;
    public int col;
    public int kind;

    public Cell(int row, int col, int kind) {
        this.row = row;
        this.col = col;
        this.kind = kind;
    }

    /** Where my character stands. */
    public static Cell origin() {
        Player me = Player.getMyPlayer();
        return new Cell(me.x, me.y, 0);
    }

    /** Walks my character to (row, col). */
    public static void walkTo(int row, int col) {
        GameService.getInstance().move(row, col);
    }

    /** The bag slot of an item of the template, or -1 when the bag has none. */
    public static int bagSlot(int templateId) {
        for (int i = 0; i < World.bag.size(); i++) {
            BagItem item = (BagItem) World.bag.elementAt(i);
            if (item.templateId == templateId && item.count > 0) {
                return item.slot;
            }
        }
        return -1;
    }
}
