package app.text;

import unnamed.ScaledGraphics;

/** An effect of an {@link ElementPainter}'s list: painted in two passes, updated each frame. */
public abstract class Element {
    /** Painted lower by the painter's indent plus 4. */
    public boolean indented;
    /** Set when the effect is over; the next prune removes it. */
    public boolean expired;

    /** The pass behind the character. */
    public abstract void paintFirst(ScaledGraphics g, int x, int y);

    /** The pass in front of the character. */
    public abstract void paintSecond(ScaledGraphics g, int x, int y);

    /** One frame's update. */
    public abstract void update();
}
