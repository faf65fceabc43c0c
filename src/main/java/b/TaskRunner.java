package b;

import app.text2.World;

public final class TaskRunner
        implements Runnable {
    private final int zone;

    TaskRunner(int zone) {
        this.zone = zone;
    }

    public final void run() {
        Cell cell = CellFactory.findNpc(13);
        // Stays -1 whenever a usable cell is found, so dispatch then receives -1.
        int itemSlot = -1;

        if (cell == null || cell.kind == 15) {
            // Only these maps allow falling back to a zone change item from the bag
            if (World.mapId == 99 || World.mapId == 103
                    || World.mapId == 134 || World.mapId == 135
                    || World.mapId == 136 || World.mapId == 137) {

                // Lookup 37 is preferred; 35 is tried only when 37 gives a negative index.
                if ((itemSlot = Cell.bagSlot(37)) < 0) {
                    itemSlot = Cell.bagSlot(35);
                }
            }

            // Neither dispatch nor reset happens when no index was found.
            if (itemSlot < 0) return;
        } else if (Math.abs(cell.row - Cell.origin().row) > 22 ||
                Math.abs(cell.col - Cell.origin().col) > 22) {
            // Walk to the cell when it lies too far from the origin
            Cell.walkTo(cell.row, cell.col);
        }

        Scheduler.get().dispatch(zone, itemSlot);
        Keys.reset();

        try {
            Thread.sleep(100);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
