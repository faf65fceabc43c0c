package unnamed;

import app.text2.World;
import b.Cell;
import b.CellFactory;
import b.Scheduler;
import ui.Keys;

/**
 * Dispatches a change to its zone. When NPC 13 is found and is not of kind 15 it sends no item;
 * otherwise it sends the bag slot of item 37 or 35, and only on the listed maps.
 */
public final class ZoneChangeTask implements Runnable {
    private final int zone;

    ZoneChangeTask(final int zone) {
        this.zone = zone;
    }

    @Override
    public final void run() {
        final Cell target = CellFactory.findNpc(13);

        int itemSlot = -1;

        // A null target or one of kind 15 falls to the map check.
        if (target != null && target.kind != 15) {
            // Step toward the target only when it is more than 22 units away on either axis
            if (Math.abs(target.row - Cell.origin().row) > 22 || Math.abs(target.col - Cell.origin().col) > 22)
                Cell.walkTo(target.row, target.col);
        } else {
            // Only on these maps is a zone-change item (37, else 35) used
            if (World.mapId == 99 ||
                World.mapId == 103 ||
                World.mapId == 134 ||
                World.mapId == 135 ||
                World.mapId == 136 ||
                World.mapId == 137) {
                // Tries 37 first, then 35; if both are negative, the run ends without drawing,
                // flushing or sleeping.
                if ((itemSlot = Cell.bagSlot(37)) < 0 && (itemSlot = Cell.bagSlot(35)) < 0) return;
            }
            else return;
        }

        // From the target branch, itemSlot is still -1, whether or not a step was taken.
        Scheduler.get().dispatch(zone, itemSlot);

        // Reached only after a dispatch; every early return above skips this reset and the pause.
        Keys.reset();

        try {
            // The pause follows every dispatch. An interrupt ends it early and is only printed, so
            // the run still returns normally.
            Thread.sleep(100L);
        } catch (final InterruptedException e) {
            e.printStackTrace();
        }
    }
}
