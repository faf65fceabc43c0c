package unnamed;

/** The fonts that split quest texts into lines: the title and the names. */
public final class Sources {
    /**
     * TABLE and NAMES differ only in the value given to Fonts; both are static and can be
     * replaced.
     */
    public static Fonts TABLE = new Fonts(0xffff00);
    public static Fonts NAMES = new Fonts(0xffffff);

    private Sources() {
    }
}
