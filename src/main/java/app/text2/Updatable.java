package app.text2;

/** Something stepped once a frame. */
public interface Updatable {
    /**
     * Runs once a frame, so long work here delays the frame.
     */
    void update();
}
