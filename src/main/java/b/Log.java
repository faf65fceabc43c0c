package b;

import app.text2.World;

/** Lines of information for the player: they go with the info lines the game screen shows. */
public final class Log {
    private Log() {
    }

    public static void print(String line) {
        World.messages.addElement(line);
        // Each line is both kept for the screen and printed to standard output.
        System.out.println(line);
    }
}
