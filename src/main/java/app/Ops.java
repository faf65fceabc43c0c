package app;

import javax.microedition.lcdui.Image;

import resource.ImageLoader;

/**
 * The frame strips that {@link StepWriter} draws, one per step: frames stacked top to bottom
 * (3x3, 20x20, 14x15, 8x8, 8x8 and 14x14 pixels at scale 1).
 */
public final class Ops {
    public static Image OP_0, OP_1, OP_2, OP_3, OP_4, OP_5;

    private Ops() {
    }

    /** Loads the strips from /x<scale>/op0.png to op5.png; a missing one stays null. */
    public static void load(int scale) {
        OP_0 = ImageLoader.loadImage("/x" + scale + "/op0.png");
        OP_1 = ImageLoader.loadImage("/x" + scale + "/op1.png");
        OP_2 = ImageLoader.loadImage("/x" + scale + "/op2.png");
        OP_3 = ImageLoader.loadImage("/x" + scale + "/op3.png");
        OP_4 = ImageLoader.loadImage("/x" + scale + "/op4.png");
        OP_5 = ImageLoader.loadImage("/x" + scale + "/op5.png");
    }
}
