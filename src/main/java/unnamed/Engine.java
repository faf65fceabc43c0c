package unnamed;

/** A stage of Transcoder's chain; the stage is not known, so it returns its argument unchanged. */
public final class Engine {
    private Engine() {
    }

    public static String combine(String s) {
        // Returns s unchanged, null included.
        return s;
    }
}
