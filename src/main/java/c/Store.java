package c;

import app.text2.GameService;
import ui.SavedEntries;

/**
 * The saved setup of the client (record {@link GameMidlet#SETTINGS_KEY} of the store
 * {@link GameMidlet#SETTINGS_FILE}: the version, the options and the account, one a line), and
 * the showing of a text to the map.
 */
public final class Store {
    private static final Store instance = new Store();

    public static Store open() {
        return instance;
    }

    /** Saves the options and the account with the client's version, in place of the last setup. */
    public void saveSetup(String defaults, String profile, String version) throws Exception {
        SavedEntries store = new SavedEntries(GameMidlet.SETTINGS_FILE);
        store.load();
        // delete is repeated until it finds no record with the key, so even duplicates from
        // earlier saves are removed and only the new setup remains.
        while (store.delete(GameMidlet.SETTINGS_KEY)) {
        }
        // Null options or account are written as empty lines, so the record always has its two new
        // lines. readSetup skips the version line.
        store.add(GameMidlet.SETTINGS_KEY, new StringBuffer().append(version).append('\n')
                .append(defaults == null ? "" : defaults).append('\n')
                .append(profile == null ? "" : profile).toString());
    }

    /** Says the text in the map's chat. */
    public void display(String text) {
        GameService.getInstance().chat(text);
    }
}
