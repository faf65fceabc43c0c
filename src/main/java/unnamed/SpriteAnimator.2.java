package unnamed;

public final class SpriteAnimator
        implements Updatable {

    /**
     * Index into {@code items} of the element released when the timer runs out; negative for none.
     */
    public int frameIndex;
    /**
     * Lower bound that {@code currentOffset} is eased down to.
     */
    private int offsetY;

    private static int tileWidth;
    private static int tileHeight;
    private static int frameCount;
    private int speed;      // countdown; reaching 0 releases the element at frameIndex
    private int phase;
    private int delay;
    private int repeatCount;

    /**
     * Advances the per-frame state: applies and damps the momentum in {@code phase},
     * eases {@code tileHeight} toward {@code tileWidth}, eases {@code currentOffset}
     * down toward {@code offsetY}, halves {@code frameCount} and counts down {@code speed}.
     */
    public final void update() {

        /* ------------ 1. Apply and damp momentum ------------ */
        if (phase != 0 && !scrollLocked) {

            // Division truncates toward zero, so a phase of 250 moves 2 and -250 moves -2.
            tileWidth += phase / 100;

            /*  Clamp to 0..maxScroll; only an in-range value is copied to tileHeight. */
            if (tileWidth < 0) {
                tileWidth = 0;
            } else if (tileWidth > maxScroll) {
                tileWidth = maxScroll;
            } else {
                tileHeight = tileWidth;
            }

            // Shrink phase by 10%, snap to exactly 0 when between -100 and 100
            phase = phase * 9 / 10;
            // Such a phase would move nothing through the division by 100, so zeroing it ends step
            // 1.
            if (phase < 100 && phase > -100) {
                phase = 0;
            }
        }

        /* ------------ 2. Ease tileHeight toward tileWidth ------------ */
        if (tileHeight != tileWidth && !scrollLocked) {

            /*
             * The difference is scaled by 4 and accumulated in repeatCount;
             * whole sixteenths move tileHeight, the remainder is kept.
             */
            delay = (tileWidth - tileHeight) << 2;

            // This moves a quarter of the gap each frame: a gap of 10 adds 40, moving 2 and
            // keeping 8.
            repeatCount += delay;

            tileHeight += repeatCount >> 4;
            // The shift floors and the mask keeps 0..15, so negative gaps work too: -40 moves -3
            // and keeps 8.
            repeatCount &= 0xf;
        }

        /* ------------ 3. Ease currentOffset down toward offsetY ------------ */
        if (currentOffset
                > offsetY) {

            int step;
            // Subtraction binds before the shift. The step never exceeds the gap, so offsetY is
            // reached without overshoot.
            if ((step = currentOffset
                    - offsetY >> 1) < 1) {
                step = 1;
            }
            // Move half the remaining gap, at least 1
            currentOffset -= step;
        }

        /* ------------ 4. Halve frameCount ------------ */
        if (frameCount != 0 && (frameCount >>= 1) < 0) {
            // Shifting leaves -1 at -1, so negative values are forced to 0.
            frameCount = 0;
        }

        /* ------------ 5. Countdown ------------ */
        if (speed > 0) {
            speed--;
            Screen.fullRepaint = false;

            if (speed == 0) {

                highlightActive = false;
                Item element;

                if (frameIndex >= 0
                        && (element = (Item) items.elementAt(frameIndex)) != null) {
                    element.release();
                }
            }
        }
    }
}
