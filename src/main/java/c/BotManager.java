package c;

import app.text2.AutoTask;

/** The party side of the auto features: whose search the others follow, and stopping the bot. */
public final class BotManager {
    /** The party leader's name; null when the player hunts alone. Only the leader searches zones. */
    public static String leaderName;

    /** Stops the feature running on the auto thread. */
    public static void stopBot() {
        // The same call the '#' key makes on the main screen.
        AutoTask.stop();
    }
}
