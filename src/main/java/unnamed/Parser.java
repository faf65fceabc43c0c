package unnamed;

/** A stage of Transcoder's chain; the stage is not known, so it returns its argument unchanged. */
public final class Parser {
    private Parser() {
    }

    /**
     * Returns s itself, so a null argument comes back as null.
     */
    public static String split(String s) {
        return s;
    }
}
