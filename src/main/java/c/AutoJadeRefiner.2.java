package c;

public final class AutoJadeRefiner
        extends AutoFeature {

    public final void update() {
        // On a stop request, the player goes to town and respawns, and the search state resets so
        // a restart begins clean.
        if (AutoFeature.isStopRequested()) {
            GameService.getInstance()
                    .returnToTown();
            ThreadUtil.sleep(1200L);
            GameService.getInstance()
                    .respawn();
            ThreadUtil.sleep(300L);
            // The value -2 marks that no boss zone has been found yet, so the next tick searches
            // the map again.
            bossZoneId = -2;
            zoneCount = 0;
            return;
        }
        Player player = Player.getMyPlayer();
        if (player.hp
                > 0
                && player.status
                != 14
                && player.status
                != 5) {
            // Switching to a new target map restarts the zone search and the hop count.
            if (targetMapId
                    != bossMaps[mapIndex]) {
                targetMapId = bossMaps[mapIndex];
                bossZoneId = -2;
                zoneCount = 0;
            }
            // Only the party leader, or a player without one, searches the zones for the boss
            int isSearcher = BotManager.leaderName
                    != null
                    && !player.name.equals(BotManager.leaderName)
                    ? 0 : 1;
            if (bossZoneId
                    == -2) {
                if (targetMapId
                        != GameMap.mapId) {
                    moveTo(targetMapId,
                            -2, -1, -1);
                    return;
                }
                // Followers keep bossZoneId at -2 and only wait here until their own state
                // changes.
                if (isSearcher != 0) {
                    // Zone hops are throttled to at most one every 500 ms.
                    if (System.currentTimeMillis()
                            - lastActionTime
                            < 500L) {
                        return;
                    }
                    for (int mobIndex = 0; mobIndex
                            < World.mobs.size(); mobIndex++) {
                        Mob mob;
                        if ((mob = (Mob) World.mobs.elementAt(mobIndex)).isBoss
                                && mob.hp > 0 && mob.status != 0) {
                            bossZoneId = GameMap.zoneId;
                            break;
                        }
                    }
                    if (bossZoneId
                            == -2) {
                        // The hop budget is one per listed zone of the current map, or 30 when the
                        // map has no zone list.
                        int zoneLimit = World.getCurrentMap().zones
                                != null
                                ? World.getCurrentMap().zones.length
                                : 30;
                        changeZone(GameMap.zoneId);
                        lastActionTime = System.currentTimeMillis();
                        zoneCount++;
                        // After zoneLimit hops with no live boss, the next map in bossMaps is
                        // tried. Running past the last one stops the bot.
                        if (zoneCount
                                >= zoneLimit) {
                            mapIndex++;
                            if (mapIndex
                                    >= bossMaps.length) {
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
                            zoneCount = 0;
                            return;
                        }
                        return;
                    }
                    return;
                }
            } else if (targetMapId
                    == GameMap.mapId
                    && bossZoneId
                    == GameMap.zoneId) {
                if (player.hp
                        <= 0) {
                    GameService.getInstance()
                            .respawn();
                    ThreadUtil.sleep(800L);
                    if (player.hp
                            <= 0) {
                        GameService.getInstance()
                                .returnToTown();
                        ThreadUtil.sleep(1200L);
                        GameService.getInstance()
                                .respawn();
                        ThreadUtil.sleep(300L);
                        bossZoneId = -2;
                        zoneCount = 0;
                        return;
                    }
                }
                updateTarget();
                attackTarget();
                // lastActionTime is refreshed while a boss is present, so the 2000 ms wait below
                // counts from the boss's disappearance.
                if (hasBoss()) {
                    lastActionTime = System.currentTimeMillis();
                } else {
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
                        zoneCount = 0;
                        lastActionTime = System.currentTimeMillis();
                    }
                }
                // The product is taken before dividing to keep integer precision. For example,
                // maxMp 1000 with mpPercent 30 drinks below 300.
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
                        Effect effect;
                        // Remaining seconds are duration minus elapsed. A 10 s effect started 9 s
                        // ago has 1 s left, so the potion is still used.
                        if ((effect = (Effect) player.effects.elementAt(effectIndex)).template.id
                                == 21
                                && effect.duration
                                - (nowSeconds
                                - effect.startTime)
                                >= 2) {
                            return;
                        }
                    }
                    Player.getMyPlayer()
                            .usePotion(16);
                    return;
                }
            } else {
                // Outside the boss zone, the player travels back to the recorded map, zone and
                // position.
                moveTo(targetMapId,
                        bossZoneId,
                        bossX,
                        bossY);
            }
            return;
        }
        // When the player is dead or in status 14 or 5, it goes to town, respawns and restarts the
        // search.
        GameService.getInstance()
                .returnToTown();
        ThreadUtil.sleep(1200L);
        GameService.getInstance()
                .respawn();
        ThreadUtil.sleep(300L);
        bossZoneId = -2;
        zoneCount = 0;
    }

    public final String toString() {
        return "ATBS";
    }
}
