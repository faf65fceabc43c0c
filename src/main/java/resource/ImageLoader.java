package resource;

import javax.microedition.lcdui.Image;

/** Images from class-path resources (read through ResourceLoader, so ENC1 resources are checked). */
public final class ImageLoader {
    private ImageLoader() {
    }

    /** The image at path, or null when the resource is missing or not an image. */
    public static Image loadImage(String path) {
        // data is null both for a missing resource and for a read that failed.
        byte[] data = ResourceLoader.loadBytes(path);
        if (data == null) {
            return null;
        }
        // Bytes still carrying the ENC1 tag after a failed check reach createImage raw, and its
        // exception turns them into null.
        try {
            return Image.createImage(data, 0, data.length);
        } catch (Exception e) {
            return null;
        }
    }
}
