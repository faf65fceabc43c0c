package unnamed;

/** A stage of Transcoder's chain; the stage is not known, so it returns its argument unchanged. */
public final class Finisher {
    private Finisher() {
    }

    public static String finish(String s) {
        // Returns s unchanged, null included.
        return s;
    }
}
