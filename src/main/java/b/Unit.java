package b;

/** An option kind as Report shows it: its code and its text with "#" where the value goes. */
public final class Unit {
    public int code;
    public String template;
}
