package app.text2;

///////////////////////////////////////////////////////////////////////////

final public class LevelSweepTask
    implements Runnable
{
    LevelSweepTask()
    {}

    ///////////////////////////////////////////////////////////////////////////

    public final void run()
    {
    // Covers zones 15 to 29; the boss check below follows every step, even skipped ones.
    for (int zone = 15; zone < 30; zone++)
    {
        EntityDescription target;

        // No NPC search happens when the character is already in this zone.
        if (World.zoneId != zone
                && (target = World.npcPosition(13)) != null)
        {
                        /*
                         * Walk closer when the target is more than 22 units
                         * away on either axis.
                         */
            if (Math.abs(target.x - EntityDescription.getLocal().x) > 22
                    || Math.abs(target.y - EntityDescription.getLocal().y) > 22)
                EntityDescription.walkTo(target.x, target.y);

            GameService.getInstance().changeZone(zone);

            // An interrupt is swallowed; the loop carries on.
            try { Thread.sleep(100L); }
            catch (InterruptedException e) {}
        }

                /*
                 * Stop as soon as a live boss is in the zone.
                 */
        for (int i = 0;
             i < World.monsters.size();
             i++)
        {
            Monster monster;

            // Returning here abandons all remaining zones.
            if ((monster = (Monster) World.monsters.elementAt(i)).isBoss
                    && monster.hp > 0
                    && monster.status != 1)
                return;
        }
    }}

    ///////////////////////////////////////////////////////////////////////////
}
