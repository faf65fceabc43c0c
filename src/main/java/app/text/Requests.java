package app.text;

import app.text2.GameService;

/** The quest's requests that answer a dialog, use an item or act; they go through the game service. */
public final class Requests {
    private static final Requests instance = new Requests();

    /**
     * One shared instance; every request goes straight to the game service.
     */
    public static Requests getInstance() {
        return instance;
    }

    /** Answers the open dialog of the NPC with the row; sub is the sub-row, -1 for none. */
    public void confirmMenu(int npc, int row, int sub) {
        GameService.getInstance().confirmMenu(npc, row);
    }

    public void useItem(int slot) {
        // Passes the slot with a fixed second argument of 1.
        GameService.getInstance().useItem(slot, 1);
    }

    public void sendAction(int action, int target, int value) {
        GameService.getInstance().action(action, target, value);
    }
}
