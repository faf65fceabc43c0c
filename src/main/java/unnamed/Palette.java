package unnamed;

/** Global overrides of the skill icon's offsets and size: each value counts when its flag is set. */
public final class Palette {
    public static boolean dark;
    public static boolean frame;
    public static boolean enabled;
    public static int darkAlpha;
    public static int shade;
    public static int alpha;

    /**
     * Only static fields; the private constructor prevents instances.
     */
    private Palette() {
    }
}
