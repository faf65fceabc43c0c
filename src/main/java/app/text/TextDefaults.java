package app.text;

/** Values that, while their flag is set, replace those of every {@link TextFlash}. */
public final class TextDefaults {
    /**
     * Static, so setting a flag or value affects every TextFlash at once.
     */
    public static boolean stepOverridden, indexOverridden, alphaOverridden;
    public static int lastStep, index, baseAlpha;

    private TextDefaults() {
    }
}
