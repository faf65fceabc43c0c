package app.text2;

/**
 * Plain mutable holder; id and size default to 0, name to null.
 */
public final class Item
{
    public int id;

    public String name;

    public int size;

    // As a row of an ItemLayer: its name, and a frame around it as the overlay.

    /** Shown lower by the layer's extra height. */
    public boolean expanded;

    /** Finished; the layer drops it. */
    public boolean done;

    /** One frame: a row with a size counts it down as frames left, and is done at 0. */
    public void update()
    {
        if (size > 0 && --size == 0)
            done = true;
    }

    public void draw(GraphicsWrapper g, int x, int y)
    {
        if (name != null)
            g.graphics.drawString(name, x * GraphicsWrapper.scale, y * GraphicsWrapper.scale, 20);
    }

    public void drawOverlay(GraphicsWrapper g, int x, int y)
    {
        if (name != null)
            g.drawRect(x - 1, y - 1, g.graphics.getFont().stringWidth(name) / GraphicsWrapper.scale + 2,
                    g.graphics.getFont().getHeight() / GraphicsWrapper.scale + 2);
    }
}
