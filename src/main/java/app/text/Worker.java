package app.text;

public final
class Worker implements Runnable {

    Worker() {}

    @Override
    public final void run() {

        // Covers 15 through 29, skipping the host's current slot.
        for(int i = 15; i < 30; i++) {
            Node node;
            if((host.slot != i)
                    && ((node = board.getNode(13)) != null)) {
                // Moves only when more than 22 off centre on either axis.
                if((Math.abs(node.x - Node.center().x) > 22)
                        || (Math.abs(node.y - Node.center().y) > 22)) {
                    Node.moveTo(node.x, node.y);
                }

                game.refresh().update(i, -1);

                host.flush();
                try {
                    Thread.sleep(100L);
                }
                catch (InterruptedException e) {}
            }

            // A visible entry with positive dv and nonzero dy ends the whole run.
            int j = 0; while(j < board.cells.size()) {
                final Entry entry;
                if(((entry = (Entry) board.cells.elementAt(j)).visible)
                        && (entry.dv > 0)
                        && (entry.dy != 0)) return;
                j++;
            }
        }
    }
}
