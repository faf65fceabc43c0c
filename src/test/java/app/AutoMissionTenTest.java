package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;

import app.text2.AutoTask;
import app.text2.World;
import stubs.StandIn;

/**
 * Runs one auto menu entry end to end against the scenario; the timeout bounds the polling loop
 * below.
 */
public class AutoMissionTenTest {

    /** Picked from the auto menu, the quest walks the stand-in's task chain to its end. */
    @Test(timeout = 120000)
    public void questWalksTheTaskChainToTheEnd() throws Exception {
        unnamed.Emulator.start(); // the device's fonts split the task's name into lines
        StandIn standIn = StandIn.connect("stubs/scenario.txt");
        try {
            AutoFeatures.register();
            Runnable quest = null;
            for (int i = 0; i < AutoTask.features.size(); i++) {
                // Matched by display name; if no entry matches, quest stays null and null is
                // launched.
                if ("Auto Nhiệm Vụ 10".equals(AutoTask.features.elementAt(i).toString())) {
                    quest = (Runnable) AutoTask.features.elementAt(i);
                }
            }
            // Messages are cleared first so the "Xong!" check sees only this run.
            World.messages.removeAllElements();
            AutoTask.launch(quest);
            // Polls until the auto thread moves off this task, whether it finished or stopped.
            while (AutoTask.current == quest) {
                Thread.sleep(50);
            }
            assertEquals(9, World.taskId);
            assertTrue(World.messages.contains("Xong!"));
            List<String> requests = standIn.server.requests();
            // the tasks use bag slot 0, travel, fight, act for NPC 4 and visit maps
            assertTrue(requests.contains("USE_ITEM 0 1"));
            assertTrue(requests.contains("CHANGE_MAP 22 0"));
            assertTrue(requests.contains("ACTION 9 0 3"));
            assertTrue(requests.contains("CHANGE_MAP 71 0"));
        } finally {
            standIn.stop();
        }
    }
}
