package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import org.junit.After;
import org.junit.Test;

/** Scaled drawing (job 8): coordinates and sizes are multiplied by the global scale. */
public class ScaledGraphicsTest {
    /** The calls that reach the device's graphics. */
    static final class Recorder extends Graphics {
        final Vector calls = new Vector();

        public void fillArc(int x, int y, int w, int h, int start, int arc) {
            calls.addElement("fillArc " + x + " " + y + " " + w + " " + h + " " + start + " " + arc);
        }

        public void fillRect(int x, int y, int w, int h) {
            calls.addElement("fillRect " + x + " " + y + " " + w + " " + h);
        }
    }

    @After
    public void scaleOne() {
        ScaledGraphics.cinitclone();
    }

    @Test
    public void drawsTheRemainingPieAndRectanglesAtTheScaleAndReadsTheOriginBack() {
        ScaledGraphics.scale = 2;
        Recorder device = new Recorder();
        ScaledGraphics g = new ScaledGraphics(device);

        // a quarter elapsed: three quarters of the circle are left, from 12 o'clock
        g.fillRadialProgress(50, 40, 15, 0.25f);
        g.fillRadialProgress(50, 40, 15, 1f);
        g.fillRect(3, 4, 10, 5);
        assertEquals("fillArc 70 50 60 60 90 270", device.calls.elementAt(0));
        assertEquals("fillRect 6 8 20 10", device.calls.elementAt(1));
        assertEquals(2, device.calls.size());

        g.translate(10, 5);
        assertEquals(20, device.getTranslateX());
        assertEquals(10, g.getOffsetX());
        assertEquals(5, g.getOffsetY());
    }
}
