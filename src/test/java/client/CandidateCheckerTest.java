package client;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Vector;

import org.junit.After;
import org.junit.Test;

import app.text2.AutoSettings;
import app.text2.GroundItem;
import app.text2.Player;
import app.text2.World;

public class CandidateCheckerTest {
    /**
     * Only the position, owner and name are set; the other fields keep their defaults.
     */
    private static GroundItem item(int x, int ownerId, String name) {
        GroundItem groundItem = new GroundItem();
        groundItem.x = x;
        groundItem.ownerId = ownerId;
        groundItem.name = name;
        return groundItem;
    }

    /**
     * These are static, so they are reset to leave other tests the defaults.
     */
    @After
    public void reset() {
        AutoSettings.pickLevel = 0;
        AutoSettings.pickList.removeAllElements();
        World.groundItems = new Vector();
    }

    @Test
    public void nearItemCountsWhenMineAndListedOrWhenThePickLevelTakesAll() {
        Player me = Player.getMyPlayer();
        me.id = 1;
        me.x = 0;
        me.y = 0;
        World.groundItems = new Vector();
        World.groundItems.addElement(item(100, 9, "Ngọc Lam"));
        World.groundItems.addElement(item(101, 1, "Ngọc Lam"));
        AutoSettings.pickList.addElement("Ngọc");
        CandidateChecker checker = new CandidateChecker();
        assertFalse(checker.hasAcceptableCandidate()); // someone else's, and the mine is 101 away
        // An item with owner 0 at distance 100 and a listed name is accepted.
        World.groundItems.addElement(item(100, 0, "Ngọc Lam"));
        assertTrue(checker.hasAcceptableCandidate());
        // Index 2 is the owner-0 item; with pick level 3 an item is still accepted without it.
        World.groundItems.removeElementAt(2);
        AutoSettings.pickLevel = 3;
        assertTrue(checker.hasAcceptableCandidate());
    }
}
