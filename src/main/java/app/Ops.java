package app;

import javax.microedition.lcdui.Image;

import b.SpriteAtlasCache;
import unnamed.ScaledGraphics;

/**
 * The frame strips that {@link StepWriter} draws, one per step: frames stacked top to bottom
 * (3x3, 20x20, 14x15, 8x8, 8x8 and 14x14 pixels at scale 1), read from the sprite pack.
 */
public final class Ops {
    public static Image OP_0, OP_1, OP_2, OP_3, OP_4, OP_5;
    /** The frames of each strip: an animation ends after this many passes. */
    public static final int FRAMES = 4;

    private Ops() {
    }

    /** Loads the strips op0.png to op5.png of the sprite pack; a missing one stays null. */
    public static void load() {
        OP_0 = packed("op0.png");
        OP_1 = packed("op1.png");
        OP_2 = packed("op2.png");
        OP_3 = packed("op3.png");
        OP_4 = packed("op4.png");
        OP_5 = packed("op5.png");
    }

    /** The image stored as /x<scale>/name in the sprite pack (/x<scale>/all.spr), or null. */
    public static Image packed(String name) {
        // The path is built from the current scale, e.g. "/x2/op0.png" at scale 2, so call load
        // again after the scale changes.
        byte[] data = SpriteAtlasCache.getBytes("/x" + ScaledGraphics.scale + "/" + name);
        // A missing entry returns null instead of passing null to createImage.
        return data == null ? null : Image.createImage(data, 0, data.length);
    }
}
