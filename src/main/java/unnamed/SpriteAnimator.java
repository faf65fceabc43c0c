package unnamed;

/**
 * Lays out a row of frames along the bottom of the screen.
 */
public final class SpriteAnimator implements Animatable {
    public int frameIndex;
    private int offsetX;
    private int offsetY;
    private static int tileWidth;
    private static int tileHeight;
    private static int frameCount;
    private int columns;

    /** Switches to another set of frames and recomputes their layout. */
    public final void layoutFrames(FrameList newFrames) {
        dirty               = false;
        paused              = false;
        AnimationState.current = null;
        Animator.reset();
        // An empty list returns after the reset but keeps the previous frames and layout.
        if (newFrames.size() == 0) return;
        frames              = newFrames;
        maxSpan             = 60;
        frameRate           = 60;
        // shorten labels that do not fit into one slot
        for (int i = 0; i < frames.size(); i++) {
            FrameEntry frame = (FrameEntry)frames.elementAt(i);
            // Labels must fit 52 pixels, leaving 8 of each 60-pixel slot free.
            if (Metrics.shared.measure(frame.span) > maxSpan - 8)
                frame.span = Metrics.shared.measure(frame.span, maxSpan - 8);
        }
        // This centres the row, e.g. width 240 with 3 frames of 60 gives (240-180)/2 = 30; a wider
        // row clamps to 1.
        offsetX = (ScreenInfo.width - frames.size()*maxSpan) / 2;
        if (offsetX < 1) offsetX = 1;
        offsetY = ScreenInfo.height - frameRate
            - (FontInfo.limit+1);
        if (ScreenInfo.large) offsetY -= 3;
        animationSource = offsetY;
        shown           = true;
        frameIndex      = 0;
        // This is how far the row exceeds the screen width, or 0 when it fits.
        if ((overflow = frames.size() * maxSpan
            - ScreenInfo.width) < 0) overflow = 0;
        tileWidth       = 0;
        tileHeight      = 0;
        frameCount      = 50;
        columns         = frames.size()*maxSpan - 1;
        if (columns > ScreenInfo.width-2)
            columns = ScreenInfo.width-2;
        if (ScreenInfo.large) frameIndex = -1;
    }
}
