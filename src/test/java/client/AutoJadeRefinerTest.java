package client;

import static org.junit.Assert.assertEquals;
import static stubs.StandIn.waitFor;

import java.util.Collections;

import org.junit.Test;

import app.text2.AutoTask;
import app.text2.World;
import stubs.StandIn;

/** "Auto luyện ngọc" against the server stand-in: Ngọc Lục +3 (slot 2) with Ngọc Vụn x4 (slot 3). */
public class AutoJadeRefinerTest {
    @Test
    public void refinesTheHighestJadeWithTheOthersUpToTheTargetLevel() throws Exception {
        StandIn standIn = StandIn.connect("stubs/scenario.txt");
        try {
            // The target is static and is read once the feature runs, so it is set before launch.
            AutoJade.target = 5;
            AutoTask.launch(AutoJade.feature);
            waitFor("target level", () -> World.messages.contains("Đã đạt +5 — dừng auto luyện ngọc"));
            // From +3 to +5 takes two refines of slot 2 with slot 3.
            assertEquals(2, Collections.frequency(standIn.server.requests(), "REFINE_JADE 2 3"));
            assertEquals(5, AutoJade.current.level);
        } finally {
            standIn.stop();
        }
    }

    @Test
    public void stopsWhenTheMaterialsAreUsedUp() throws Exception {
        StandIn standIn = StandIn.connect("stubs/scenario.txt");
        try {
            AutoJade.target = AutoJade.MAX_LEVEL;
            AutoTask.launch(AutoJade.feature);
            waitFor("no material", () -> World.messages.contains("Hết ngọc nguyên liệu — dừng auto luyện ngọc"));
            // The four Ngọc Vụn give four refines, from +3 to +7, before the material runs out.
            assertEquals(4, Collections.frequency(standIn.server.requests(), "REFINE_JADE 2 3"));
            assertEquals(7, AutoJade.current.level);
        } finally {
            standIn.stop();
        }
    }
}
