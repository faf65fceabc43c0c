package app.text2;

/** What a {@link TimeLabel} shows: its kind and a template with "#" where the value goes. */
public final class LabelSpec {
    public int kind;
    /**
     * Starts as just "#", so the bare value is shown.
     */
    public String template = "#";
}
