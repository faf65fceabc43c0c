/*
 * Hunts a boss on each map of a fixed list in turn, one step per update call, then moves to the
 * next map. Each step does one of three things: walks to the current map, hops zones looking for a
 * live boss, or fights in the zone where the boss was found. Fields carry that progress between
 * calls, and lastActionTime both spaces out zone hops and times the wait after the boss is gone.
 * When a stop is requested, or the player is dead or in status 14 or 5, the step goes to town,
 * respawns and clears the found zone so the search starts again.
 */
package c;

import app.text2.AutoTask;
import app.text2.GameService;
import app.text2.JadeEntry;
import app.text2.Monster;
import app.text2.Player;
import app.text2.World;

public final class AutoJadeRefiner
        extends AutoTask {

	/**
	 * Visited in this order through mapIndex; once the index passes the last entry the bot stops.
	 */
	private final int[] bossMaps = {14, 15, 16, 19, 24, 34, 35, 36, 41, 44, 45, 52, 54, 59, 67, 68, 141, 142, 143, 164, 165, 163, 171, 178, 169};
	/**
	 * Only grows during a run; run() sets it back to 0 once it has passed the end.
	 */
	private int mapIndex = 0;
	private int from;
	/**
	 * Zone changes on the current map since the last reset; reaching the zone count marks the map
	 * as having no boss.
	 */
	private int hopCount;
	/**
	 * Milliseconds timestamp that spaces zone hops 500 ms apart and, while fighting, records the
	 * last moment a boss was present.
	 */
	private long lastActionTime;
	/** The map being hunted and the zone its boss was found in (-2: none yet). */
	private int targetMapId;
	private int bossZoneId;
	/** Where the boss was seen, to walk back after a death or a town trip. */
	private int bossX = -1;
	private int bossY = -1;

	public AutoJadeRefiner() {
		super.setUp();
		mapIndex = 0;
		targetMapId = bossMaps[0];
		bossZoneId = -2;
		from = 0;
		hopCount = 0;
	}

    public final void update() {
        // A stop request gets the same town and respawn recovery as a downed player, so the next
        // start searches again.
        if (AutoTask.isStopRequested()) {
            GameService.getInstance()
                    .returnToTown();
            sleep(1200L);
            GameService.getInstance()
                    .respawn();
            sleep(300L);
            bossZoneId = -2;
            hopCount = 0;
            return;
        }
        Player player = Player.getMyPlayer();
        if (player.hp
                > 0
                && player.status
                != 14
                && player.status
                != 5) {
            // mapIndex may have moved on, so the target follows it and any zone found on the old
            // map is dropped.
            if (targetMapId
                    != bossMaps[mapIndex]) {
                targetMapId = bossMaps[mapIndex];
                bossZoneId = -2;
                hopCount = 0;
            }
            // Only the party leader, or a player without one, searches the zones for the boss
            int isSearcher = BotManager.leaderName
                    != null
                    && !player.name.equals(BotManager.leaderName)
                    ? 0 : 1;
            if (bossZoneId
                    == -2) {
                // Until the player is on the map, no zone or position is known, so -2 and -1
                // values are passed.
                if (targetMapId
                        != World.mapId) {
                    moveTo(targetMapId,
                            -2, -1, -1);
                    return;
                }
                // A non-searcher finds nothing to do here and leaves through the final return
                // while the zone is still unknown.
                if (isSearcher != 0) {
                    // Waits 500 ms after each hop so the new zone's monster list has time to fill
                    // before it is scanned.
                    if (System.currentTimeMillis()
                            - lastActionTime
                            < 500L) {
                        return;
                    }
                    // The first live boss with a nonzero status fixes the zone and the spot to
                    // walk back to.
                    for (int mobIndex = 0; mobIndex
                            < World.monsters.size(); mobIndex++) {
                        Monster mob;
                        if ((mob = (Monster) World.monsters.elementAt(mobIndex)).isBoss
                                && mob.hp > 0 && mob.status != 0) {
                            bossZoneId = World.zoneId;
                            bossX = mob.x;
                            bossY = mob.y;
                            break;
                        }
                    }
                    if (bossZoneId
                            == -2) {
                        // A zone count of 0 or less is treated as 30 zones.
                        int zoneLimit = World.zoneCount
                                > 0
                                ? World.zoneCount
                                : 30;
                        // Wraps around, e.g. zoneId 4 with 5 zones goes to zone 0.
                        changeZone((World.zoneId + 1) % zoneLimit);
                        lastActionTime = System.currentTimeMillis();
                        hopCount++;
                        // With 5 zones the fifth hop ends the search, giving every zone one scan.
                        if (hopCount
                                >= zoneLimit) {
                            mapIndex++;
                            if (mapIndex
                                    >= bossMaps.length) {
                                // The last map has been searched, so the bot stops instead of
                                // indexing past the array.
                                World.addMessage("H\u1ebft t\u1ea5t c\u1ea3 map, d\u1eebng ATBS.");
                                BotManager.stopBot();
                                return;
                            }
                            World.addMessage(new StringBuffer()
                                    .append("Kh\u00f4ng c\u00f3 boss, qua map ")
                                    .append(bossMaps[mapIndex])
                                    .toString());
                            targetMapId = bossMaps[mapIndex];
                            bossZoneId = -2;
                            hopCount = 0;
                            return;
                        }
                        return;
                    }
                    return;
                }
            } else if (targetMapId
                    == World.mapId
                    && bossZoneId
                    == World.zoneId) {
                if (player.hp
                        <= 0) {
                    GameService.getInstance()
                            .respawn();
                    sleep(800L);
                    if (player.hp
                            <= 0) {
                        GameService.getInstance()
                                .returnToTown();
                        sleep(1200L);
                        GameService.getInstance()
                                .respawn();
                        sleep(300L);
                        bossZoneId = -2;
                        hopCount = 0;
                        return;
                    }
                }
                // Targets are refreshed before attacking so the attack uses the current monster
                // list.
                updateTarget();
                attackTarget();
                if (hasBoss()) {
                    lastActionTime = System.currentTimeMillis();
                } else {
                    // After the boss is gone, items are picked up for 2000 ms before moving to the
                    // next map.
                    pickUpItems();
                    if (System.currentTimeMillis()
                            - lastActionTime
                            > 2000L) {
                        mapIndex++;
                        if (mapIndex
                                >= bossMaps.length) {
                            World.addMessage("H\u1ebft t\u1ea5t c\u1ea3 map, d\u1eebng ATBS.");
                            BotManager.stopBot();
                            return;
                        }
                        World.addMessage(new StringBuffer()
                                .append("Boss \u0111\u00e3 ch\u1ebft, qua map ")
                                .append(bossMaps[mapIndex])
                                .toString());
                        targetMapId = bossMaps[mapIndex];
                        bossZoneId = -2;
                        hopCount = 0;
                        // Resetting the timestamp makes the first hop on the new map wait 500 ms.
                        lastActionTime = System.currentTimeMillis();
                    }
                }
                // Multiplies before dividing so integer division keeps precision, e.g. maxMp 1000
                // at 30 percent gives a 300 threshold.
                if (player.mp
                        < player.maxMp
                        * Player.mpPercent
                        / 100) {
                    player.usePotion(17);
                }
                if (player.hp
                        < player.maxHp
                        * Player.hpPercent
                        / 100) {
                    int nowSeconds = (int) (System.currentTimeMillis() / 1000L);
                    // Skip the potion while a type-21 effect still has at least two seconds left
                    for (int effectIndex = 0; effectIndex
                            < player.effects.size(); effectIndex++) {
                        JadeEntry effect;
                        // Time left is seconds minus time elapsed since offset, e.g. seconds 10,
                        // offset 100, now 107 leaves 3.
                        if ((effect = (JadeEntry) player.effects.elementAt(effectIndex)).entry.id
                                == 21
                                && effect.seconds
                                - (nowSeconds
                                - effect.offset)
                                >= 2) {
                            return;
                        }
                    }
                    Player.getMyPlayer()
                            .usePotion(16);
                    return;
                }
            } else {
                // The boss zone is known but the player is elsewhere, as after a town trip, so it
                // walks back to the saved zone and position.
                moveTo(targetMapId,
                        bossZoneId,
                        bossX,
                        bossY);
            }
            return;
        }
        // Reached when the player is dead or in status 14 or 5.
        GameService.getInstance()
                .returnToTown();
        sleep(1200L);
        GameService.getInstance()
                .respawn();
        sleep(300L);
        bossZoneId = -2;
        hopCount = 0;
    }

    /**
     * The same label the in-game messages use for this task.
     */
    public final String toString() {
        return "ATBS";
    }

    /**
     * Each tick is one step of update().
     */
    protected void tick() {
        update();
    }

    /** Hunts until a stop; the step after it goes to town and respawns. After the last map a new run starts over. */
    public void run() {
        if (mapIndex >= bossMaps.length) {
            mapIndex = 0;
        }
        // One step runs right away rather than waiting for the first tick.
        super.run();
        update();
    }
}
