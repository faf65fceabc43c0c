package game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import stubs.GameServer;
import stubs.StandIn;

/** The item list popup over the bag, against the server stand-in: move, use, close and tell. */
public class ItemListPopupTest {
    private static void frame(ItemListPopup popup, int key) {
        // One frame: the key's state is set, then one update. Here 8 is down, 2 up, 5 fire and 13
        // the right soft key.
        GameCanvas.keyStates[key] = true;
        popup.update();
    }

    /**
     * Polls for up to 5 s, in 10 ms steps, for this request, then asserts with the list so far.
     */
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
            ItemListPopup popup = new ItemListPopup();
            popup.open(ItemListPopup.bagRows(), 20, 40, 200, 100, true);

            frame(popup, 8);                      // down: slot 1, Bình MP, a template of kind 4
            assertEquals(1, popup.selectedIndex);
            // The kind 4 template at row 1 gives no preview.
            assertNull(popup.preview);
            // Up from row 1 goes to row 0, then wraps to the last row, 5.
            frame(popup, 2);                      // up twice wraps to the last row: slot 5, Bùa Bảo Hộ
            frame(popup, 2);
            assertEquals(5, popup.selectedIndex);
            assertEquals(3, popup.preview.quantity); // its template (kind 2) came from the server
            frame(popup, 5);                      // fire: use the previewed item
            waitFor("use", standIn.server, "USE_ITEM 5 3");

            frame(popup, 13);                     // right soft key closes
            assertFalse(popup.isOpen);
            waitFor("close", standIn.server, "LIST_CLOSED 1 1 0 0");
        } finally {
            standIn.stop();
        }
    }
}
