package game;

import app.text2.GameService;

/** My character as the game's popups act for it. */
public final class Hero {
    private static final Hero current = new Hero();
    /** Item previews are shown. */
    public static boolean tooltipsEnabled = true;

    private Hero() {
    }

    public static Hero getCurrent() {
        return current;
    }

    /** Uses quantity of the item in the bag slot. */
    public final void useItem(int quantity, int slot) {
        // The arguments go to the service in the order slot, then quantity.
        GameService.getInstance().useItem(slot, quantity);
    }
}
