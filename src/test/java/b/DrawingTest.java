package b;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.junit.Test;

import unnamed.ScaledGraphics;

/** The drawing parts in b: the homing shot, map tile objects and frame strips. */
public class DrawingTest {
    /** Records the draw calls it gets. */
    static final class Recorder extends Graphics {
        /**
         * Each call becomes one string in order, so a test can check the whole sequence at once
         * through toString.
         */
        final Vector calls = new Vector();

        public void drawImage(Image img, int x, int y, int anchor) {
            calls.addElement("image " + x + " " + y + " " + anchor);
        }

        public void drawRegion(Image img, int sx, int sy, int w, int h, int t, int x, int y, int anchor) {
            calls.addElement("region " + sx + " " + sy + " " + w + " " + h + " " + t + " " + x + " " + y);
        }
    }

    /**
     * A fixed 24 by 100 image; only its size matters, since the recorder keeps no pixels.
     */
    static final class Blank extends Image {
        public int getWidth() {
            return 24;
        }

        public int getHeight() {
            return 100;
        }
    }

    @Test
    public void homingShotFliesItsArcThenHitsTheFirstActorAndRemovesItself() {
        Actor target = new Actor();
        target.x = 100;
        target.y = 110;
        target.width = 10;
        target.height = 10;
        // The actor list is static and shared, so it is cleared to leave the target as the only
        // thing to hit.
        GameState.actors.removeAllElements();
        GameState.actors.addElement(target);
        Sprite shot = new Sprite(0, 0, 5, 0, 1, 100, 100);
        GameState.sprites.addElement(shot);
        // The cap of 100 updates ends the loop even if the shot never removes itself.
        for (int i = 0; i < 100 && GameState.sprites.contains(shot); i++) {
            shot.update();
        }
        assertFalse(GameState.sprites.contains(shot));
        // The shot only has to end near the target, within 10 on each axis.
        assertEquals(100, shot.x(), 10);
        assertEquals(100, shot.y(), 10);
    }

    @Test
    public void tileDrawsItsCachedImageAtItsCellUnlessImagesAreSkipped() {
        Recorder g = new Recorder();
        Tile tile = new Tile(2, 1);
        tile.id = 7;
        // The tile finds its image in the shared cache under its id as a string.
        ImageCache.shared.put("7", new Blank());
        tile.draw(new ScaledGraphics(g));
        // The second draw, with images skipped, must add no call; the flag is static, so it is
        // reset at once.
        DrawState.skipImages = true;
        tile.draw(new ScaledGraphics(g));
        DrawState.skipImages = false;
        // Anchor 33 is Graphics.HCENTER | Graphics.BOTTOM.
        assertEquals("[image 60 51 33]", g.calls.toString());
    }

    @Test
    public void stripDrawsOneFrameAndNothingOutOfRange() {
        Recorder g = new Recorder();
        ImageStrip strip = new ImageStrip(new Blank(), 24, 32);
        // Frames of 24x32 on a 100-high image: frame 2 starts at y 64 and ends at 96, but frame 3
        // would end at 128, past the image, so it draws nothing.
        strip.drawStrip(2, 10, 20, 0, 0, new ScaledGraphics(g));
        strip.drawStrip(3, 10, 20, 0, 0, new ScaledGraphics(g));
        assertEquals("[region 0 64 24 32 0 10 20]", g.calls.toString());
    }
}
