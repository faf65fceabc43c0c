package app.text2;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import app.Ops;
import app.text.Element;
import b.ImageStrip;
import unnamed.ScaledGraphics;

/**
 * An effect on my character in the main screen's effect list: the square frames of the strip
 * eff<effect>.png of the sprite pack, drawn behind the character, played loops times.
 */
public final class CharacterEffect extends Element {
    private ImageStrip strip;
    private int frames;
    private int frame;
    private int loops;

    public CharacterEffect(int effect, int loops) {
        this.loops = loops;
        Image image = Ops.packed("eff" + effect + ".png");
        // With no image, strip stays null and frames stays 0, so nothing is drawn.
        if (image != null) {
            // Frames are square and stacked, e.g. a 32x128 image gives four 32 px frames.
            int size = ScaledGraphics.getImageWidth(image);
            strip = new ImageStrip(image, size, size);
            frames = ScaledGraphics.getImageHeight(image) / size;
        }
    }

    public void paintFirst(ScaledGraphics g, int x, int y) {
        if (strip != null) {
            strip.drawStrip(frame, x, y, 0, Graphics.HCENTER | Graphics.BOTTOM, g);
        }
    }

    public void paintSecond(ScaledGraphics g, int x, int y) {
    }

    /** The next frame; after the last frame of the last loop the effect is over. */
    public void update() {
        // With frames 0 each update ends a loop, e.g. loops 2 expires on the second update.
        if (++frame >= frames) {
            frame = 0;
            expired = --loops <= 0;
        }
    }
}
