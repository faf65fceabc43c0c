package unnamed;

import java.util.Vector;

import app.text2.Engine;
import app.text2.Event;
import app.text2.GameService;

/**
 * The game screen as the background tasks reach it: its event engine (queue and dispatch), the
 * info lines it shows, and the NPC action it starts.
 */
public final class GameScreen {
    /** The NPC action started last: npc template id, menu row, parameter; null before any. */
    public static int[] action;

    private GameScreen() {
    }

    public static void dispatch(Engine engine, Event event) {
        Engine.dispatch(engine, event);
    }

    public static Vector getQueue(Engine engine) {
        return Engine.getEventQueue(engine);
    }

    /** Shows an info line to the player. */
    public static void showInfo(String line) {
        Messenger.log(line);
    }

    /** Starts an NPC action: chooses the menu row of the NPC; the parameter goes with the repeats. */
    public static void startAction(int npcTemplateId, int row, int param) {
        // Recorded before the menu is chosen, so action is set even if chooseMenu throws.
        action = new int[]{npcTemplateId, row, param};
        // Only the npc and row go to chooseMenu; param stays in action.
        GameService.getInstance().chooseMenu(npcTemplateId, row);
    }
}
