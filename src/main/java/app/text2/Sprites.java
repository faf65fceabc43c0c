package app.text2;

import javax.microedition.lcdui.Image;

import app.Ops;

/** The effect sheets {@link SheetAnimation} cuts its frames from; null until {@link #load()}. */
public final class Sprites {
    public static Image tinySheet, largeSheet, tallSheet, smallSheet, smallAltSheet, mediumSheet;

    private Sprites() {
    }

    /** The sheets are the frame strips of {@link Ops}, loaded from the sprite pack. */
    public static void load() {
        // Ops.load must run first, because the sheets are read from its fields right after.
        Ops.load();
        tinySheet = Ops.OP_0;
        largeSheet = Ops.OP_1;
        tallSheet = Ops.OP_2;
        smallSheet = Ops.OP_3;
        smallAltSheet = Ops.OP_4;
        mediumSheet = Ops.OP_5;
    }
}
