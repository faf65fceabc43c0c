package app.text;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.junit.Test;

import app.Ops;
import app.StepWriter;
import unnamed.Entity;
import unnamed.ScaledGraphics;
import unnamed.World;

public class DrawingTest {

    /** The device's Graphics, recording the regions drawn. */
    static final class Recorder extends Graphics {
        final Vector regions = new Vector();

        public void drawRegion(Image img, int sx, int sy, int w, int h, int t, int dx, int dy, int a) {
            regions.addElement(sx + "," + sy + " " + w + "x" + h + " at " + dx + "," + dy + " anchor " + a);
        }
    }

    @Test
    public void frameStripStepsEverySecondFrameAndDrawsTheFrameScaled() {
        Ops.OP_3 = new Image();
        StepWriter strip = new StepWriter(10, 5, 3);
        for (int i = 0; i < 5; i++) {
            strip.advance();
        }
        Recorder g = new Recorder();
        // Scale is static and shared, so finally puts it back to 1 for the other tests.
        ScaledGraphics.scale = 2;
        try {
            // Point (10, 5) plus the offset (20, 4) is (30, 9), doubled to (60, 18); frame 2 of
            // 8-high frames starts at y 16, doubled to 32.
            strip.render(new ScaledGraphics(g));
        } finally {
            ScaledGraphics.scale = 1;
        }
        // 5 frames give 2 steps: frame 2 of the 8x8 strip, 20 right and 4 down of the point
        assertEquals("0,32 16x16 at 60,18 anchor 20", g.regions.elementAt(0));
    }

    static final class Effect extends Element {
        int updates;

        Effect(boolean expired) {
            this.expired = expired;
        }

        public void paintFirst(ScaledGraphics g, int x, int y) {
        }

        public void paintSecond(ScaledGraphics g, int x, int y) {
        }

        public void update() {
            updates++;
        }
    }

    @Test
    public void pruneUpdatesEveryElementAndDropsTwoExpiredInARow() {
        ElementPainter list = new ElementPainter();
        Effect first = new Effect(true);
        Effect second = new Effect(true);
        Effect live = new Effect(false);
        list.elements.addElement(first);
        list.elements.addElement(second);
        list.elements.addElement(live);
        // Two expired elements in a row must both go, not just the first; second and live each get
        // exactly one update.
        list.prune((byte) 1, 5);
        assertEquals(1, list.elements.size());
        assertEquals(1, second.updates);
        assertEquals(1, live.updates);
    }

    @Test
    public void pointIsReadyInViewWithSlackBelowWhileTheEffect202IsNotFalling() {
        World.viewX = 0;
        World.viewY = 0;
        World.viewWidth = 100;
        World.viewHeight = 100;
        // Kind 202 with a nonzero dy counts as falling and keeps every point from being ready.
        Entity falling = new Entity(202, 0, 0, 4, 4);
        falling.dy = 8;
        World.entities = new Vector();
        World.entities.addElement(falling);
        try {
            // With the view at y 0 and 100 high, y up to 130 is ready, 30 of slack below; 131 is
            // past it.
            assertFalse(new Ranges(50, 125).isReady());
            falling.dy = 0;
            assertTrue(new Ranges(50, 130).isReady());
            assertFalse(new Ranges(50, 131).isReady());
        } finally {
            // Ranges and World.entities are static and are reset for later tests.
            Ranges.clears();
            World.entities = new Vector();
        }
    }
}
