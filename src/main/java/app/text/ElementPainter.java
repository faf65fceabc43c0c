package app.text;

import java.util.Vector;
import unnamed.ScaledGraphics;

public class ElementPainter
{
    public Vector elements;

    public ElementPainter()
    {
        elements = new Vector();
    }

    public final void drawFirst(
        ScaledGraphics g, int x, int y, int indent
    ) {
        // Null slots are skipped; drawSecond applies the same offset rule.
        for (int k = 0; k < elements.size(); k++)
        {
            Element element;
            if ((element = (Element) elements.elementAt(k)) != null)
            {
                int paintY = y;
                // Indented elements shift by indent plus 4: y=10, indent=6 paints at 20.
                if (element.indented)
                    paintY = y + indent + 4;
                element.paintFirst(g, x, paintY);
            }
        }
    }

    public final void drawSecond(
        ScaledGraphics g, int x, int y, int indent
    ) {
        for (int k = 0; k < elements.size(); k++)
        {
            Element element;
            if ((element = (Element) elements.elementAt(k)) != null)
            {
                int paintY = y;
                if (element.indented)
                    paintY = y + indent + 4;
                element.paintSecond(g, x, paintY);
            }
        }
    }

    public final void prune(byte code0, int code1)
    {
        for (int index = 0; index < elements.size(); index++)
        {
            Element element;
            if ((element = (Element) elements.elementAt(index)) != null)
            {
                // The update runs before the expired check, so an update can make an element expire in
                // this same pass.
                element.update();
                if (element.expired)
                {
                    elements.removeElement(element);
                    // the next element has moved into this slot
                    index--;
                }
            }
        }

        // Either code pair (0,14) or (1,0) empties the list after the per-element resets.
        if (code0 == 0 && code1 == 14)
            elements.removeAllElements();

        if (code0 == 1 && code1 == 0)
            elements.removeAllElements();
    }
}
