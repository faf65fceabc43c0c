package refiner;

import java.util.Hashtable;

public final class RefinerSettings {
    public short code;
    public byte kind;
    public byte level;
    public String label;
    public String title;
    public byte mode;
    public short width;
    public short height;
    public boolean enabled;

    /** The templates the client knows, by code (Integer). */
    public static Hashtable templates = new Hashtable();

    /** Keeps the template for {@link #find(int)}. */
    public static void add(RefinerSettings template) {
        templates.put(new Integer(template.code), template);
    }

    /** The template with the code, null when the client does not know it. */
    public static RefinerSettings find(int code) {
        return (RefinerSettings) templates.get(new Integer(code));
    }

    public RefinerSettings(short code, byte kind, byte level, String label, String title, byte  mode,
            short width, short height, boolean enabled) {
        this.code = code;
        this.kind = kind;
        this.level = level;
        this.label = label;
        this.title = title;
        this.mode = mode;
        this.width = width;
        this.height = height;
        this.enabled = enabled;
    }

    /**
     * Inclusive bounds; kind is a signed byte, so negative values fail this check.
     */
    public final boolean isKindInLowRange() {
        return kind >= 0 && kind <= 15;
    }

    /**
     * Inclusive 23 to 25; kinds 16 to 22 match neither range.
     */
    public final boolean isKindInHighRange() {
        return kind >= 23 && kind <= 25;
    }
}
