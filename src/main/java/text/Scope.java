package text;

import app.text2.Player;

/** A character of the map as a token's owner: key is its id. */
public final class Scope {
    public final int key;
    public final Player player;

    public Scope(Player player) {
        this.player = player;
        // key copies the player's id once, so later changes to player.id are not reflected here.
        this.key = player.id;
    }

    /** My character. */
    public static Scope current() {
        return new Scope(Player.getMyPlayer());
    }
}
