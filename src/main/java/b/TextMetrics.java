package b;

/** Text sizes: the height of one line, the room the menu row leaves below itself. */
public final class TextMetrics {
    public static int lineHeight = 20;

    private TextMetrics() {
    }
}
