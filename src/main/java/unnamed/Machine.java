/*
 * Holds a position, a mode and a step index. advance moves the index on each call in mode 0, and
 * on every second call in modes 1 to 5. update passes a mode-specific table, with the index scaled
 * by a per-mode step, to target.emit.
 */
package unnamed;

public final class Machine {

    private int x;
    private int y;
    /**
     * Public and never reset or bounded here, so the index grows for as long as advance is called.
     */
    public int index = 0;
    private int mode;
    private int counter = 0;

    public Machine(int x, int y, int mode) {
        this.x = x;
        this.y = y;
        this.mode = mode;
    }
    public final void advance() {
        if (mode == 1) {
            // advance every other call
            counter++;
            // Counter 1 leaves index alone; counter 2 raises it to 1.
            if (counter % 2 == 0) {
                index++;
            }
        } else if (mode == 0) {
            index++;
        } else if (mode == 2 || mode == 3 || mode == 4 || mode == 5) {
            // advance every other call
            counter++;
            if (counter % 2 == 0) {
                index++;
            }
        }
    }

    /**
     * Modes outside 0 to 5 emit nothing.
     */
    public final void update(Target target) {
        if (mode == 0) {
            target.emit(Tables.TABLE_A, 0, index * 3, 3, 3, 0, x, y, 0);
        } else if (mode == 1) {
            target.emit(Tables.TABLE_B, 0, index * 20, 20, 20, 0, x, y, 33);
        } else if (mode == 2) {
            target.emit(Tables.TABLE_C, 0, index * 15, 14, 15,  0, x + 20, y + 4, 20);
        } else if (mode == 3) {
            // index << 3 equals index * 8, so index 2 gives 16.
            target.emit(Tables.TABLE_D, 0, index << 3, 8, 8, 0, x + 20, y + 4, 20);
        } else if (mode == 4) {
            target.emit(Tables.TABLE_E, 0, index << 3, 8, 8, 0, x + 20, y + 4, 20);
        } else if (mode == 5) {
            target.emit(Tables.TABLE_F, 0, index * 14, 14, 14, 0, x + 20, y + 4, 20);
        }
    }
}
