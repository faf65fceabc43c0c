package b;

/** The display settings: ready is set when the screen may be redrawn from a background task. */
public final class Host {
    private static final Host instance = new Host();
    public boolean ready = true;

    private Host() {
    }

    public static Host instance() {
        return instance;
    }
}
