package app.text2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import app.text.MainScreen;
import game.ItemView;
import stubs.StandIn;

/**
 * The tables the server fills (item templates, my timed effects, the party markers), the effects'
 * "#" labels on the main screen, and the bag's picked row selected in the background.
 */
public class TablesTest {

    @Test
    public void theServersMessagesFillTheTablesAndTheMainScreenUsesThem() throws Exception {
        StandIn standIn = StandIn.connect("stubs/scenario.txt");
        try {
            // item templates by short id, from the scenario's "template" lines
            unnamed.Item jade = unnamed.Bootstrap.get((short) 600);
            assertNotNull(jade);
            assertEquals("Ngọc Lục", jade.name);
            assertEquals(3, jade.type);
            assertEquals("Kiếm Sắt", unnamed.Registry.get((short) 900).name);
            assertEquals(4, unnamed.Bootstrap.get((short) 16).type);
            // Id 1 has no template line, so the lookup gives null.
            assertNull(unnamed.Bootstrap.get((short) 1));
            // an item dropped on the map takes its template from the table
            assertSame(jade, new unnamed.Segment((short) 1, (short) 600, 0, 0).item);

            // my timed effects as JadeEntry, as the autos read them
            java.util.Vector effects = Player.getMyPlayer().effects;
            assertEquals(2, effects.size());
            JadeEntry first = (JadeEntry) effects.elementAt(0);
            assertEquals(5, first.entry.id);
            assertEquals(3, first.entry.effectType);
            assertEquals(1, first.entry.category);
            assertSame(first.entry, JadeEntry.entries[5]);
            int now = (int) (System.currentTimeMillis() / 1000L);
            // Worked: 600 s at load minus the seconds elapsed since the offset, so 590 to 600
            // while the test runs.
            int left = first.seconds - (now - first.offset);
            assertTrue("seconds left " + left, left > 590 && left <= 600);
            JadeEntry second = (JadeEntry) effects.elementAt(1);
            assertEquals(9, second.entry.id);
            assertEquals(2, second.entry.category);
            assertTrue(second.seconds <= 45 && second.seconds > 40);

            // the main screen labels them through DurationLabel
            String label = MainScreen.effectLabel(first);
            // Label format: "Hiệu ứng <id>: <seconds left with a decimal part> giây".
            assertTrue(label, label.matches("Hiệu ứng 5: 59\\d\\.\\d+ giây"));

            // the party marker of player 2, linked to the character in my map and zone
            assertEquals(1, text.Registry.tokens.size());
            final text.Token marker = (text.Token) text.Registry.tokens.elementAt(0);
            assertEquals(2, marker.key);
            assertEquals("Đồng Đội", marker.text);
            assertNotNull(marker.owner);
            assertEquals("Đồng Đội", marker.owner.player.name);
            // in another zone the member is not in view: the same marker loses its link ...
            GameService.getInstance().changeZone(1);
            // The same marker object stays in the registry; only its owner link is dropped and
            // restored.
            StandIn.waitFor("zone 1", () -> World.zoneId == 1 && marker.owner == null);
            assertSame(marker, text.Registry.tokens.elementAt(0));
            // ... and gets it back in the member's zone
            GameService.getInstance().changeZone(0);
            StandIn.waitFor("zone 0", () -> World.zoneId == 0 && marker.owner != null);
            assertEquals(2, marker.owner.player.id);
            assertSame(marker, text.Registry.tokens.elementAt(0));
        } finally {
            standIn.stop();
        }
    }

    @Test
    public void aRowTappedInTheBagIsSelectedInTheBackground() throws Exception {
        // The bag is static; it is replaced here by four known rows.
        World.bag.removeAllElements();
        for (int i = 0; i < 4; i++) {
            BagItem item = new BagItem();
            item.slot = i;
            item.templateId = 600 + i;
            item.count = 1;
            item.name = "Ngọc " + i;
            World.bag.addElement(item);
        }
        MainScreen main = new MainScreen();
        Screen.keyPressed(main, MainScreen.BAG_KEY); // opens the bag at (10, 30), rows of 20
        assertTrue(main.bag.isOpen);
        // Both counters are taken before the tap so exactly one update and one repaint can be
        // checked.
        int updates = unnamed.TaskState.updates;
        int repaints = unnamed.Screen.getInstance().repaints;
        // y 75 is 30 + 2 * 20 + 5, inside row index 2.
        Screen.pointerPressed(main, 50, 30 + 2 * 20 + 5); // on the third row
        // An update between press and release lets the screen see the tap across frames.
        Screen.update(main);
        Screen.pointerReleased(main, 50, 30 + 2 * 20 + 5);
        Screen.update(main); // the tap picks the row; the main screen selects it in the background
        // The selection runs on another thread; wait for its update count and for pending to
        // clear.
        StandIn.waitFor("selected", () -> unnamed.TaskState.updates == updates + 1 && !unnamed.TaskState.pending);
        assertEquals(2, unnamed.ItemList.selected);
        assertSame(main.bag.entries, unnamed.ItemList.items);
        assertEquals(2, ((ItemView) unnamed.ItemList.current()).slot);
        assertEquals(repaints + 1, unnamed.Screen.getInstance().repaints);
        // no pick, no task
        assertNull(main.pickLater(0));
        // an index past the end is clamped into the list
        main.bag.selectedIndex = 9;
        // selectedIndex 9 over four rows lands on 3, the last; join makes the check see the
        // result.
        main.pickLater(10).join();
        assertEquals(3, unnamed.ItemList.selected);
        assertFalse(unnamed.TaskState.pending);
    }
}
