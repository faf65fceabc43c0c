package b;

/** Something the frame loop updates once a frame. */
public interface Animated {
    void update();
}
