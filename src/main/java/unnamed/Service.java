package unnamed;

import app.text2.GameService;

/** Repeats the request of the NPC action the game screen started. */
public final class Service {
    private static final Service instance = new Service();

    /** How many repeats were sent. */
    public int sent;

    public static Service getInstance() {
        return instance;
    }

    /** Sends the started action's request again; nothing before an action is started. */
    public final void sendRequest() {
        // The action is read once. sent counts only requests that were passed on.
        int[] action = GameScreen.action;
        if (action != null) {
            sent++;
            GameService.getInstance().chooseMenu(action[0], action[1]);
        }
    }
}
