package app.text;

/** Labels of the native screens. */
public final class Texts {
    /** The command that hands the typed text over. */
    public static String submitLabel = "OK";

    /**
     * Static holder only; submitLabel is not final and can be reassigned.
     */
    private Texts() {
    }
}
