package b;

import resource.ResourceLoader;
import unnamed.ScaledGraphics;

import unnamed.Static;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.util.Hashtable;

/**
 * Packed sprite-atlas cache.
 *
 * An atlas file (/xN/all.spr) is a table of named entries:
 *   header : 'S' 'P' 'R' '1'
 *            int count
 *   entry  : int nameLen , byte[nameLen] name , int valLen , byte[valLen] value
 *
 * Whenever the current scale differs from the cached one, the whole file is
 * read into a Hashtable keyed by entry name -> raw bytes.
 */
public final class SpriteAtlasCache {
    private static Hashtable cache;
    private static int cachedScale;

    static {
        Static.regClass(55);
        cinitclone();
    }

    private SpriteAtlasCache() {
    }

    /**
     * Return the raw bytes for atlasPath at the current scale, or null if
     * the atlas does not contain that entry. A miss is not cached.
     */
    public static byte[] getBytes(String atlasPath) {
        if (atlasPath == null) {
            return null;
        }
        int scale = ScaledGraphics.scale;
        // Any scale change reloads the whole table, including the first call after cinitclone sets
        // -1.
        if (cachedScale != scale) {
            loadScale(scale);
        }

        Object entry = cache.get(atlasPath);
        if (entry != null) {
            return (byte[]) entry;
        }
        // The exact name missed, so retry under the scale-1 name; "/x2/btn.png" becomes
        // "/x1/btn.png".
        String scaleOneKey = normalizeKey(atlasPath);
        if (scaleOneKey != null && !scaleOneKey.equals(atlasPath)) {
            Object scaleOneEntry = cache.get(scaleOneKey);
            if (scaleOneEntry != null) {
                return (byte[]) scaleOneEntry;
            }
        }
        return null;
    }

    /**
     * Map "/x<digits>/<rest>" to "/x1/<rest>".
     * Returns null if atlasPath is shorter than 5 characters or doesn't match
     * the "/x<digits>/<rest>" shape.
     */
    private static String normalizeKey(String atlasPath) {
        int len = atlasPath.length();
        if (len < 5 || atlasPath.charAt(0) != '/' || atlasPath.charAt(1) != 'x') {
            return null;
        }
        int i = 2;
        // Zero digits are accepted, so "/x/ab" becomes "/x1/ab".
        while (i < len && atlasPath.charAt(i) >= '0' && atlasPath.charAt(i) <= '9') {
            i++;
        }
        if (i >= len || atlasPath.charAt(i) != '/') {
            return null;
        }
        return "/x1" + atlasPath.substring(i);
    }

    private static void loadScale(int scale) {
        cache.clear();
        // Set before loading, so a missing or bad atlas is not retried until the scale changes.
        cachedScale = scale;

        String path = "/x" + scale + "/all.spr";
        byte[] data = ResourceLoader.loadBytes(path);
        // Eight bytes is the smallest header: four magic bytes plus the int count.
        if (data == null || data.length < 8) {
            // No usable atlas for this scale: fall back to the scale-1 atlas.
            data = ResourceLoader.loadBytes("/x1/all.spr");
        }
        if (data == null || data.length < 8) {
            return;
        }

        DataInputStream in = null;
        // A truncated file ends reading through the exception, and entries stored before it stay
        // cached.
        try {
            in = new DataInputStream(new ByteArrayInputStream(data));
            byte m0 = in.readByte();
            byte m1 = in.readByte();
            byte m2 = in.readByte();
            byte m3 = in.readByte();
            if (m0 != 'S' || m1 != 'P' || m2 != 'R' || m3 != '1') {
                return;
            }
            int count = in.readInt();
            for (int i = 0; i < count; i++) {
                int nameLen = in.readInt();
                // A bad length stops reading; entries already stored stay cached.
                if (nameLen <= 0 || nameLen > 4096) {
                    break;
                }
                byte[] nameBytes = new byte[nameLen];
                in.readFully(nameBytes);
                String name = new String(nameBytes, "UTF-8");
                int valLen = in.readInt();
                // Each value is capped at 2 MiB (2097152 bytes).
                if (valLen < 0 || valLen > 2 * 1024 * 1024) {
                    break;
                }
                byte[] val = new byte[valLen];
                in.readFully(val);
                cache.put(name, val);
            }
        } catch (Exception e) {
        } finally {
            try {
                if (in != null) {
                    in.close();
                }
            } catch (Exception e2) {
            }
        }
    }

    public static void cinitclone() {
        cache = new Hashtable();
        cachedScale = -1;
    }

    public static void clears() {
        cache = null;
        cachedScale = 0;
    }
}
