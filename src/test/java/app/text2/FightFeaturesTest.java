package app.text2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static stubs.StandIn.waitFor;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import stubs.StandIn;

/** The fight features of the auto menu, each chosen as the menu chooses it, against the stand-in. */
public class FightFeaturesTest {
    private StandIn standIn;

    @Before
    public void connect() throws Exception {
        connect("stubs/scenario.txt");
    }

    private void connect(String scenario) throws Exception {
        if (standIn != null) {
            stop();
        }
        // These lists are static, so they are emptied before registering again, or entries would
        // pile up across tests.
        AutoTask.features.removeAllElements();
        TargetInfo.labels = new TargetInfo[0];
        AutoSettings.pickList.removeAllElements();
        // The massacre test expects map 3 and zone 2 from this entry.
        System.setProperty("game.targets", "Trùm Hang Động:40:3:2");
        System.setProperty("game.pick", "Ngọc, Đá"); // Đá Thường is wanted too, but dropped for player 9
        FightFeatures.register();
        World.messages.removeAllElements();
        Player.getMyPlayer().skills = new java.util.Vector(); // no cooldown left from other tests
        AutoTask.currentSkill = null;
        standIn = StandIn.connect(scenario);
    }

    @After
    public void stop() throws Exception {
        standIn.stop();
    }

    /** The scenario with its line "from" (the start of a line) replaced by "to", or "to" added. */
    private static String scenario(String from, String to) throws Exception {
        String text = new String(Files.readAllBytes(new File("stubs/scenario.txt").toPath()), StandardCharsets.UTF_8);
        // (?m) makes ^ and $ match per line; replaceAll reads '$' and '\' in "to" as replacement
        // syntax.
        text = from == null ? text + "\n" + to + "\n" : text.replaceAll("(?m)^" + from + ".*$", to);
        File f = File.createTempFile("scenario", ".txt");
        f.deleteOnExit();
        Files.write(f.toPath(), text.getBytes(StandardCharsets.UTF_8));
        return f.getPath();
    }

    /** Runs the auto menu's entry of that name on the auto thread. */
    private static void choose(String name) {
        for (int i = 0; i < AutoTask.features.size(); i++) {
            if (AutoTask.features.elementAt(i).toString().equals(name)) {
                AutoTask.launch((Runnable) AutoTask.features.elementAt(i));
                return;
            }
        }
        // Fails at once when a name no longer matches, instead of waiting on a feature never
        // launched.
        throw new AssertionError(name + " is not in the auto menu");
    }

    private int count(String prefix) {
        int n = 0;
        for (String r : standIn.server.requests()) {
            n += r.startsWith(prefix) ? 1 : 0;
        }
        return n;
    }

    @Test
    public void autoFightAttacksUntilTheMonstersDieThenStops() throws Exception {
        choose("Auto đánh");
        waitFor("monsters dead", () -> World.monsters.size() == 0);
        // Extra time lets any stray attack sent after the deaths be counted.
        Thread.sleep(400);
        List<String> r = standIn.server.requests();
        assertTrue(r.contains("SELECT_SKILL 1"));
        // 300 hp each, 150 a hit: both wolves (within 100 x 50 of the first) fall in two attacks
        assertEquals(2, count("ATTACK 101 102"));
        // Exactly two attacks in all, so nothing is sent once the monsters are dead.
        assertEquals(2, count("ATTACK"));
        assertTrue(World.messages.contains("Sói Hoang chết"));
    }

    @Test
    public void hd9xAttacksTheFirstLiveMonsterAndThoseAroundIt() throws Exception {
        choose("AuTo H\u01109x 0");
        waitFor("monsters dead", () -> World.monsters.size() == 0);
        assertTrue(count("ATTACK 101 102 skill 1") >= 2);
    }

    @Test
    public void massacreTravelsToTheTargetsMapAndZoneThenFightsThere() throws Exception {
        choose("Tàn sát Trùm Hang Động");
        waitFor("boss dead in map 3", () -> World.mapId == 3 && World.monsters.size() == 0);
        List<String> r = standIn.server.requests();
        // Travel must not be the first request, and the move must follow it; indexOf -1 fails both
        // checks.
        int travel = r.indexOf("CHANGE_MAP 3 2");
        assertTrue(travel > 0);
        assertTrue(r.indexOf("MOVE 300 200") > travel);
        // 900 hp, 150 a hit
        assertEquals(6, count("ATTACK 201"));
    }

    @Test
    public void pickUpTakesTheAcceptedItemAndLeavesTheOthers() throws Exception {
        choose("Nhặt đồ");
        waitFor("one item left", () -> World.groundItems.size() == 1);
        // Time for any late pick of the refused item to show up.
        Thread.sleep(600);
        assertEquals(1, count("PICK_UP 301"));
        assertEquals(0, count("PICK_UP 302"));
        assertEquals("Đá Thường", ((GroundItem) World.groundItems.elementAt(0)).name);
        assertTrue(World.messages.contains("Nhặt Ngọc Lam"));
    }

    @Test
    public void autoFightRevivesTheDownPartyMemberBeforeFighting() throws Exception {
        // The "me" line is swapped for a class 6 character; the revive must come before any
        // attack.
        connect(scenario("me ", "me 1 100 120 900 1000 300 300 30 6 50000 Trần Văn An")); // class 6
        choose("Auto đánh");
        waitFor("revived", () -> World.findPlayer(2).hp == 800);
        List<String> r = standIn.server.requests();
        int revive = r.indexOf("REVIVE 2");
        assertTrue(revive > 0);
        for (int i = 0; i < revive; i++) {
            assertFalse(r.get(i), r.get(i).startsWith("ATTACK"));
        }
    }

    @Test
    public void aBuffStillOnTheCharacterKeepsItsSkillUnused() throws Exception {
        connect(scenario(null, "skill 3 2 10000 0 0 1")); // a buff skill, kind 0
        JadeEntry.entries = new EntryType[]{new EntryType()};
        Player me = Player.getMyPlayer();
        me.effects.removeAllElements();
        // The buff started now and lasts 30000 ms, so 30 s remain and the skill stays unused.
        me.effects.addElement(new JadeEntry((byte) 0, (int) (System.currentTimeMillis() / 1000), 30000, (short) 0));
        choose("Auto đánh");
        waitFor("two attacks", () -> count("ATTACK") >= 2);
        Thread.sleep(300);
        assertEquals(0, count("USE_SKILL"));
        // 1 s of the buff left: the skill is cast again
        me.effects.setElementAt(new JadeEntry((byte) 0, (int) (System.currentTimeMillis() / 1000) - 29, 30000, (short) 0), 0);
        waitFor("buff cast", () -> count("USE_SKILL 3") == 1);
        me.effects.removeAllElements();
    }
}
