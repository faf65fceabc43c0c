/*
 * Keeps a pass count per step kind and draws one region of a per-step image, whose offset moves
 * with that count. advance changes the count, and render reads it along with the stored position.
 */
package app;

import unnamed.ScaledGraphics;

public final class StepWriter {
    private int x;
    private int y;
    /**
     * Counts completed advances; render multiplies it by the step's size, so step 1 after 3 passes
     * uses offset 60.
     */
    public int passes = 0;
    private int step;
    /**
     * Counts calls for steps 1 to 5, so passes rises only when this reaches an even value.
     */
    private int counter;

    public StepWriter(int x, int y, int step) {
        this.x = x;
        this.y = y;
        this.step = step;
    }

    // Step 0 advances on every call; steps 1 to 5 advance on every second call.
    public final void advance() {
        // A step outside 0 to 5 changes neither counter.
        if (step == 1) {
            counter++;
            if (counter % 2 == 0) {
                passes++;
            }
        } else {
            if (step == 0) {
                passes++;
            } else if (step == 2 || step == 3 || step == 4 || step == 5) {
                counter++;
                if (counter % 2 == 0) {
                    passes++;
                }
            }
        }
    }
    /**
     * passes << 3 equals passes * 8, which matches the size 8 of steps 3 and 4; any other step
     * draws nothing.
     */
    public final void render(ScaledGraphics g) {
        if (step == 0) {
            g.drawRegion(Ops.OP_0, 0, passes * 3, 3, 3, 0, x, y, 0);
        } else if (step == 1) {
            g.drawRegion(Ops.OP_1, 0, passes * 20, 20, 20, 0, x, y, 33);
        } else if (step == 2) {
            // Steps 2 to 5 add 20 and 4 to the stored position.
            g.drawRegion(Ops.OP_2, 0, passes * 15, 14, 15, 0, x + 20, y + 4, 20);
        } else if (step == 3) {
            g.drawRegion(Ops.OP_3, 0, passes << 3, 8, 8, 0, x + 20, y + 4, 20);
        } else if (step == 4) {
            g.drawRegion(Ops.OP_4, 0, passes << 3, 8, 8, 0, x + 20, y + 4, 20);
        } else if (step == 5) {
            g.drawRegion(Ops.OP_5, 0, passes * 14, 14, 14, 0, x + 20, y + 4, 20);
        }
    }
}
