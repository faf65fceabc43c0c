/*
 * Walks the player through zones 15 to 29 in turn, asking for each zone change next to NPC 13, and
 * stops early when the current monster list holds a living boss.
 */
package app.text;

import app.text2.GameService;
import app.text2.Monster;
import app.text2.Npc;
import app.text2.Player;
import app.text2.World;

public final
class Worker implements Runnable {

    /**
     * Package-private, so outside code gets instances only through feature().
     */
    Worker() {}

    /** The zone sweep as the auto menu lists it. */
    public static Runnable feature() {
        return new Worker();
    }

    public String toString() {
        return "D\u00f2 khu 15-29";
    }

    @Override
    public final void run() {

        for(int i = 15; i < 30; i++) {
            Npc npc;
            // The change is skipped when already in zone i or when NPC 13 is absent, but the boss
            // scan below still runs.
            if((World.zoneId != i)
                    && ((npc = World.findNpc(13)) != null)) {
                // A move happens only when the NPC is more than 22 units away on either axis; a
                // gap of 23 moves, 22 does not.
                if((Math.abs(npc.x - Player.getMyPlayer().x) > 22)
                        || (Math.abs(npc.y - Player.getMyPlayer().y) > 22)) {
                    GameService.getInstance().move(npc.x, npc.y);
                }

                GameService.getInstance().changeZone(i);

                try {
                    // Interruption is swallowed, so the sweep carries on.
                    Thread.sleep(100L);
                }
                catch (InterruptedException e) {}
            }

            // A live boss in the zone ends the whole run.
            int j = 0; while(j < World.monsters.size()) {
                final Monster monster;
                if(((monster = (Monster) World.monsters.elementAt(j)).isBoss)
                        && (monster.hp > 0)
                        && (monster.status != 1)) return;
                j++;
            }
        }
    }
}
