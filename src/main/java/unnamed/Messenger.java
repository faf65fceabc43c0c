package unnamed;

import app.text2.World;

/** The log the player sees (the game's info lines). */
public final class Messenger {
    /** The log as the auto features hold it. */
    public static final Messenger console = new Messenger();

    private Messenger() {
    }

    /**
     * Each line goes both to the world's messages and to standard output.
     */
    public static void log(String line) {
        World.addMessage(line);
        System.out.println(line);
    }
}
