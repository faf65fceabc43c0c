package unnamed;

/** An option kind: its type and its text with "#" where the value goes. */
public final class LabelFormat {
    public int type;
    public String template;

    public LabelFormat(int type, String template) {
        this.type = type;
        // template keeps its "#" placeholder; nothing here puts the value in.
        this.template = template;
    }
}
