package app.text2;

import resource.ResourceLoader;

import unnamed.Static;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.util.Hashtable;

/**
 * Holds the entries of the all.spr pack for one screen scale, keyed by path. The table is replaced
 * as a whole whenever the scale changes.
 */
public final class SpriteAtlasCache {
    private static Hashtable cache;
    private static int cachedScale;

    static {
        // Each lookup reloads the whole table when the screen scale differs from the loaded one;
        // -1 forces a load on the first lookup for any other scale.
        Static.regClass(55);
        cinitclone();
    }

    private SpriteAtlasCache() {
    }

    public static void cinitclone() {
        cache = new Hashtable();
        cachedScale = -1;
    }

    /**
     * Leaves no table behind. Until cinitclone runs again, every lookup of a non-null url throws a
     * NullPointerException.
     */
    public static void clears() {
        cache = null;
        cachedScale = 0;
    }

    /**
     * Returns the bytes stored for url, else for its /x1 form, else null. The array returned is
     * the cached one, so changes to it show in later lookups.
     */
    public static byte[] lookup(String url) {
        if (url == null) {
            return null;
        }
        int scale = GraphicsWrapper.scale;
        // A change of ScreenConfig.scale discards every entry and reloads for the new scale.
        if (cachedScale != scale) {
            loadScale(scale);
        }
        Object entry = cache.get(url);
        if (entry != null) {
            return (byte[]) entry;
        }
        // A scale-specific key that is missing falls back to its "/x1" form, e.g. "/x3/a.png" to
        // "/x1/a.png".
        String normalized = normalize(url);
        if (normalized != null && !normalized.equals(url)) {
            entry = cache.get(normalized);
            if (entry != null) {
                return (byte[]) entry;
            }
        }
        return null;
    }

    // Maps "/x<digits>/..." to the "/x1/..." fallback path.
    private static String normalize(String url) {
        int len = url.length();
        // Zero digits are accepted too, so "/x/ab" maps to "/x1/ab".
        if (len < 5 || url.charAt(0) != '/' || url.charAt(1) != 'x') {
            return null;
        }
        int i = 2;
        while (i < len && url.charAt(i) >= '0' && url.charAt(i) <= '9') {
            i++;
        }
        if (i >= len || url.charAt(i) != '/') {
            return null;
        }
        // The substring keeps the slash, so "/x12/a.png" becomes "/x1/a.png".
        return new StringBuffer().append("/x1").append(url.substring(i)).toString();
    }

    private static void loadScale(int scale) {
        // Entries of the old scale are dropped even when the new load fails, leaving an empty
        // table.
        cache.clear();
        // Set before loading, so a missing or bad file is not retried on every lookup.
        cachedScale = scale;
        byte[] sprData = ResourceLoader.loadBytes(new StringBuffer().append("/x").append(scale).append("/all.spr")
                .toString());
        // Under 8 bytes cannot hold the 4-byte tag and the entry count.
        if (sprData == null || sprData.length < 8) {
            // A missing or short pack for this scale falls back to the /x1 pack. Its entries are
            // then held under the requested scale.
            sprData = ResourceLoader.loadBytes(
                    "/x1/all.spr");
        }
        if (sprData == null || sprData.length < 8) {
            return;
        }
        DataInputStream dis = null;
        try {
            dis = new DataInputStream(new ByteArrayInputStream(sprData));
            byte m0 = dis.readByte();
            byte m1 = dis.readByte();
            byte m2 = dis.readByte();
            byte m3 = dis.readByte();
            // A pack without the expected four-byte tag loads nothing.
            if (m0 != 83 || m1 != 80 || m2 != 82
                || m3 != 49) {
                return;
            }
            // A zero or negative count loads nothing. The count is not checked against the data
            // size; running out of data ends the loop by exception.
            int count = dis.readInt();
            int i = 0;
            while (i < count) {
                int kLen = dis.readInt();
                // Keys must be 1 to 4096 bytes and values 0 to 2 MiB; an out-of-range length, a
                // read error or truncation stops the load, keeping earlier entries.
                if (kLen <= 0 || kLen > 4096) {
                    break;
                }
                byte[] kBuf = new byte[kLen];
                dis.readFully(kBuf);
                // Keys are read as UTF-8, and a repeated key keeps the later value.
                String key = new String(kBuf, "UTF-8");
                int vLen = dis.readInt();
                if (vLen < 0 || vLen > 2097152) {
                    break;
                }
                byte[] val = new byte[vLen];
                dis.readFully(val);
                cache.put(key, val);
                i++;
            }
        } catch (Exception e) {
        } finally {
            try {
                if (dis != null) {
                    dis.close();
                }
            } catch (Exception e2) {
            }
        }
    }
}
