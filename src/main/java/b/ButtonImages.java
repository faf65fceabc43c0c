/*
 * Keeps two large button images as shared static state: one method loads both from image
 * resources, and the other nulls them and sets four private counters back to zero.
 */
package b;

import javax.microedition.lcdui.Image;
import resource.ImageLoader;

public final class ButtonImages
        implements GameDefinitions {
    private static int firstCounter;
    private static int secondCounter;
    private static int fourthCounter;
    private static int thirdCounter;
    public static Image bigButtonImage0;
    public static Image bigButtonImage1;

    // Loads the two large button images.
    public static void cinitclone() {
        bigButtonImage0 = ImageLoader.loadImage("/hd/btnlBig0.png");
        bigButtonImage1 = ImageLoader.loadImage("/hd/btnlBig1.png");
    }

    /**
     * After this runs both images are null, so the loader must run again before they are drawn.
     */
    public static void clears() {
        firstCounter = 0;
        secondCounter = 0;
        thirdCounter = 0;
        fourthCounter = 0;
        bigButtonImage0 = null;
        bigButtonImage1 = null;
    }
}
