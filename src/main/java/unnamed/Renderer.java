package unnamed;

import java.util.Hashtable;

import javax.microedition.lcdui.Image;

/** Draws small icons by id; the images come from the sprite pack and are kept once loaded. */
public final class Renderer {
    private static Hashtable icons = new Hashtable();

    private Renderer() {
    }

    public static Image icon(int id) {
        // Cached by id. A failed load is not cached, so it is tried again on the next call.
        Integer key = new Integer(id);
        Image image = (Image) icons.get(key);
        if (image == null) {
            // The path uses the scale at first load; after a scale change, the cached image is
            // still returned.
            byte[] data = SpriteLoader.getData("/x" + ScaledGraphics.scale + "/small/" + id + ".png");
            if (data == null) {
                return null;
            }
            try {
                image = Image.createImage(data, 0, data.length);
            } catch (Exception e) {
                return null;
            }
            icons.put(key, image);
        }
        return image;
    }

    /** Draws icon id at (x, y); a missing icon draws nothing. */
    public static void draw(ScaledGraphics g, int id, int x, int y, int transform, int anchor) {
        Image image = icon(id);
        if (image != null) {
            g.drawRegion(image, 0, 0, ScaledGraphics.getImageWidth(image), ScaledGraphics.getImageHeight(image),
                    transform, x, y, anchor);
        }
    }
}
