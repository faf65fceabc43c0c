package app;

/** How an info line ({@link Request}) is shown: its text colour. */
public final class Listener {
    /**
     * White: 0xFFFFFF sets red, green and blue each to 255.
     */
    public static final Listener DEFAULT = new Listener(0xFFFFFF);

    public final int color;

    public Listener(int color) {
        this.color = color;
    }
}
