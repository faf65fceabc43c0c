package client;

import app.text2.AutoSettings;
import app.text2.AutoTask;
import app.text2.GroundItem;
import app.text2.MathUtil;
import app.text2.Player;
import app.text2.World;

// Checks whether any registered entry near the agent is acceptable.
public final class CandidateChecker
        extends AutoTask {

    protected final boolean hasAcceptableCandidate() {
        Player me = Player.getMyPlayer();
        for (int i = 0; i
                < World.groundItems.size(); i++) {
            GroundItem item;
            // Because && binds tighter than ||, a tier above 2 is enough alone; otherwise the
            // item must be mine (or ownerless) and on the pick list. Distance exactly 100 still
            // qualifies.
            if (isAccepted((item = (GroundItem) World.groundItems.elementAt(i)))
                    && MathUtil.distance(me.x,
                    me.y,
                    item.x, item.y) <= 100
                    && (AutoSettings.pickLevel
                    > 2
                    || mayTake(item)
                    && AutoSettings.accepts(item.name))) {
                return true;
            }
        }
        // An empty registry also ends here.
        return false;
    }

    /** Picks up when an acceptable item lies near. */
    protected void tick() {
        if (hasAcceptableCandidate()) {
            pickUpItems();
        }
    }

}
