package app.text2;

///////////////////////////////////////////////////////////////////////////

final public class AutoJadeRefiner
    implements Runnable
{
    AutoJadeRefiner()
    {}

    ///////////////////////////////////////////////////////////////////////////

    public final void run()
    {
    // Covers levels 15 to 29; the movement check below follows every step, even skipped ones.
    for (int level = 15; level < 30; level++)
    {
        EntityDescription target;

        // No entity search happens when the skill level already equals this step.
        if (Skills.level != level
                && (target = World.findClosestEntity(13)) != null)
        {
                        /*
                         * Walk closer when the target is more than 22 units
                         * away on either axis.
                         */
            if (Math.abs(target.x - EntityDescription.getLocal().x) > 22
                    || Math.abs(target.y - EntityDescription.getLocal().y) > 22)
                EntityDescription.walkTo(target.x, target.y);

            Game.get().perform(level, -1);
            Skills.update();

            // An interrupt is swallowed; the loop carries on.
            try { Thread.sleep(100L); }
            catch (InterruptedException e) {}
        }

                /*
                 * Stop as soon as an active entity is moving.
                 */
        for (int l = 0;
             l < World.activeEntities.size();
             l++)
        {
            ActiveEntityDescription entity;

            // Returning here abandons all remaining levels.
            if ((entity = (ActiveEntityDescription) World.activeEntities.elementAt(l)).active
                    && entity.dv > 0
                    && entity.dy != 0)
                return;
        }
    }}

    ///////////////////////////////////////////////////////////////////////////
}
