package unnamed;

/** The fonts of menu captions: plain and highlighted. */
public final class TextStyles {
    /**
     * Static and not final, so a caller may swap either font for all menus.
     */
    public static Fonts normal = new Fonts(0xffffff);
    public static Fonts highlighted = new Fonts(0xffff00);

    private TextStyles() {
    }
}
