package b;

import app.text2.GameService;

/** Sends the zone change. */
public final class Scheduler {
    private static final Scheduler instance = new Scheduler();

    private Scheduler() {
    }

    public static Scheduler get() {
        return instance;
    }

    /** Changes to the zone; itemSlot >= 0 first uses that bag item (a zone change item). */
    public final void dispatch(int zone, int itemSlot) {
        // The item is used first, one of it, and then the zone request is sent.
        if (itemSlot >= 0) {
            GameService.getInstance().useItem(itemSlot, 1);
        }
        GameService.getInstance().changeZone(zone);
    }
}
