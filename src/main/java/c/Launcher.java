package c;

import java.io.IOException;

import app.text2.AutoTask;
import app.text2.GameService;
import app.text2.Session;
import app.text2.World;
import ui.SavedEntries;

/**
 * Connects to the game server and logs in with the saved account: the controller the
 * keep-logged-in task ({@link AutoLoginTask}) restarts the session with.
 */
public final class Launcher implements Session.Listener {
    /** The account of the last login. */
    public static String lastUser;

    /** Whether the session is up and its login answered. */
    public boolean ready() {
        return Session.isConnected() && !Session.state.pending;
    }

    /** Whether a connect or a login still waits for the server's answer. */
    public boolean pending() {
        return Session.isConnected() && (Session.state.connecting || Session.state.pending);
    }

    /** Opens the session with the saved account, else the one of the settings game.user and game.password. */
    public void begin() {
        String[] account = account();
        try {
            Session.connect(account[0], account[1], this);
            lastUser = account[0];
        } catch (IOException e) {
            World.addMessage("Không kết nối được " + Session.address());
        }
    }

    /** The connect guard gave up on a hung connect: the next pass of the task connects again. */
    public void start() {
    }

    /**
     * Reads the saved setup (the record key of the store): its options into {@link Config#defaults}
     * and its account into {@link Config#profile}, then logs in with that account if the session
     * is another one's.
     */
    public void loadSettings(String file, String key) {
        try {
            SavedEntries store = new SavedEntries(file);
            store.load();
            String setup = store.get(key);
            if (setup != null) {
                readSetup(setup);
            }
        } catch (Exception e) {
            // No record store (or no setup saved): the account of the settings stays.
        }
        String[] account = account();
        if (Session.isConnected() && !account[0].equals(lastUser)) {
            GameService.getInstance().login(account[0], account[1]);
            lastUser = account[0];
        }
    }

    /** Reads a setup saved by {@link Store#saveSetup} into {@link Config}; the account keeps its two lines. */
    static void readSetup(String setup) {
        int versionEnd = setup.indexOf('\n');
        int optionsEnd = versionEnd < 0 ? -1 : setup.indexOf('\n', versionEnd + 1);
        if (optionsEnd < 0) {
            return;
        }
        Config.defaults = setup.substring(versionEnd + 1, optionsEnd);
        String profile = setup.substring(optionsEnd + 1);
        Config.profile = profile.length() == 0 ? null : profile;
    }

    /** The saved account (user, password), else the one of the settings. */
    static String[] account() {
        String profile = Config.profile;
        int cut = profile == null ? -1 : profile.indexOf('\n');
        if (cut < 0) {
            return new String[]{System.getProperty("game.user", "player"), System.getProperty("game.password", "")};
        }
        return new String[]{profile.substring(0, cut), profile.substring(cut + 1)};
    }

    public static void sleepFor(long ms) {
        AutoTask.sleep(ms);
    }
}
