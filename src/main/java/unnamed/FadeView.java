package unnamed;

public final class FadeView {

	public Brush brush;

	public boolean running = false;

	public long startTime;
	public short level;
	public int durationMillis;
	public int fallbackAlpha;
	public int width;
	public int height;
	public int defaultAlpha;
	public int defaultFrame;
	public int flags;
	public Sprite[] sprites;

	public final void draw(int x, int y, ScaledGraphics surface) {
		// The brush bitmap is drawn on every call, whether or not the timer has expired.
		Renderer.draw(surface, brush.bitmap, x, y, 0, ScaledGraphics.flag1 | ScaledGraphics.flag2);

		// while the timer runs, draw the progress sprite scaled by the elapsed fraction
		long elapsed = System.currentTimeMillis() - startTime;
		if (elapsed < durationMillis) {
			surface.setColor(0x333333);
			// While running, the fill switches to the lighter grey for three of every six ticks
			// (remainders 3 to 5), giving a flicker.
			if (running && (Clock.tick % 6) > 2) {
				surface.setColor(0x444444);
			}

			// Guards the division by zero; e.g. 300 ms elapsed of 1200 gives 0.25.
			final float progress = durationMillis <= 0 ? 1f : (float) elapsed / durationMillis;
			surface.fillRadialProgress(x, y, Clock.highlight ? 15 : 11, progress);
		} else {
			// The running flag is cleared only here, once a draw finds the duration elapsed.
			running = false;
		}
	}

	public final boolean isAnimating() {
		// Uses the same test as draw, but never clears running.
		return System.currentTimeMillis() - startTime < durationMillis;
	}

	public final int getAlpha() {
		// In each getter, a set global palette flag overrides the per-instance field.
		return Palette.dark ? Palette.darkAlpha : defaultAlpha;
	}

	public final int getFrame() {
		return Palette.frame ? Palette.shade : defaultFrame;
	}

	public final int getFallbackAlpha() {
		return Palette.enabled ? Palette.alpha : fallbackAlpha;
	}
}
