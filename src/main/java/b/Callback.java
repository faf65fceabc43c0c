package b;

/** A command a menu runs when its entry is chosen. */
public interface Callback {
    void handle();
}
