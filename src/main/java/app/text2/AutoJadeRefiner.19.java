package app.text2;

public final class AutoJadeRefiner {

    public final void drawFrame(int scale, int delay, Canvas canvas) {
        ImageDrawer.draw(canvas, brush.image, scale, delay, 0, Palette.defaultColor);
        long elapsed;
        if ((elapsed = System.currentTimeMillis() - start) < duration) {
            canvas.setColor(3355443);
            // Blink the bar colour while animating
            if (animating && Game.tick % 6 > 2) {
                canvas.setColor(4473924);
            }
            // Fraction of the run elapsed, e.g. 250 ms of 1000 gives 0.25; the guard avoids
            // dividing by zero when duration is not positive.
            float f = duration <= 0 ? 1.0F : (float) elapsed / duration;
            canvas.drawProgressBar(scale, delay, Game.tallBars ? 15 : 11, f);
            return;
        }
        // Reached only once the duration has passed, so the flag stays set for the whole run.
        animating = false;
    }

    public final boolean isRunning() {
        // Uses the same time test as drawFrame and ignores the animating flag.
        return System.currentTimeMillis() - start < duration;
    }

    // The global setting wins over this instance's value when enabled
    public final int getPaddingX() {
        return Settings.overridePaddingX ? Settings.paddingX : paddingX;
    }

    public final int getPaddingY() {
        return Settings.overridePaddingY ? Settings.paddingY : paddingY;
    }

    public final int getFlags() {
        return Settings.overrideFlags ? Settings.flags : flags;
    }

    public short refineLevel;

    public long start;

    public int duration;

    public int offsetX;

    public int width;

    public int paddingX;

    public int paddingY;

    public Frame[] frames;

    public Brush brush;

    public int flags;

    public int fallbackAlpha;

    public boolean animating = false;

}
