package game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import app.text2.World;
import stubs.GameServer;
import stubs.StandIn;

/** The item list popup (job 6) over the bag, against the server stand-in: move, use, close and tell. */
public class ItemListPopupTest {
    private static void frame(ItemListPopup popup, int key) {
        GameCanvas.keyStates[key] = true;
        popup.update();
    }

    private static void waitFor(String what, GameServer s, String request) throws InterruptedException {
        for (int i = 0; i < 500 && !s.requests().contains(request); i++) {
            Thread.sleep(10);
        }
        assertTrue(what + " " + s.requests(), s.requests().contains(request));
    }

    @Test
    public void usesTheSelectedItemThenClosesAndTellsTheServer() throws Exception {
        StandIn standIn = StandIn.connect("stubs/scenario.txt");
        try {
            ItemTemplate mp = new ItemTemplate();
            mp.id = 17;
            mp.type = 2;
            ItemDatabase.getInstance().put(mp);
            ItemListPopup popup = new ItemListPopup();
            popup.open(ItemListPopup.bagRows(), 20, 40, 200, 100, true);

            frame(popup, 8);                      // down: slot 1, Bình MP
            assertEquals(1, popup.selectedIndex);
            assertEquals(5, popup.preview.quantity);
            frame(popup, 5);                      // fire: use the previewed item
            waitFor("use", standIn.server, "USE_ITEM 1 5");

            frame(popup, 2);                      // up twice wraps to the last row
            frame(popup, 2);
            assertEquals(World.bag.size() - 1, popup.selectedIndex);
            frame(popup, 13);                     // right soft key closes
            assertFalse(popup.isOpen);
            waitFor("close", standIn.server, "LIST_CLOSED 1 1 0 0");
        } finally {
            standIn.stop();
        }
    }
}
