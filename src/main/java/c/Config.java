package c;

/** The client's setup as the keep-logged-in task saves it. */
public final class Config {
    /** The options line. */
    public static String defaults = "";
    /** The account: user, a new line, password; null when none is saved. */
    public static String profile;

    private Config() {
    }
}
