package app.text2;

import javax.microedition.lcdui.Image;

/** The effect sheets {@link SheetAnimation} cuts its frames from; null until {@link #load()}. */
public final class Sprites {
    public static Image tinySheet, largeSheet, tallSheet, smallSheet, smallAltSheet, mediumSheet;

    private Sprites() {
    }

    /** Loads the sheets from the sprite pack of the current scale (see SpriteAtlasCache). */
    public static void load() {
        tinySheet = sheet("tiny");
        largeSheet = sheet("large");
        tallSheet = sheet("tall");
        smallSheet = sheet("small");
        smallAltSheet = sheet("smallalt");
        mediumSheet = sheet("medium");
    }

    private static Image sheet(String name) {
        byte[] png = SpriteAtlasCache.lookup("/x" + GraphicsWrapper.scale + "/effect_" + name + ".png");
        return png == null ? null : Image.createImage(png, 0, png.length);
    }
}
