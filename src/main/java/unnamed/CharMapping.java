package unnamed;

/** A stage of the key chain of Point3; the stage is not known, so it returns its argument unchanged. */
public final class CharMapping {
    private CharMapping() {
    }

    public static char map(char c, char key) {
        // Returns c unchanged; key is ignored.
        return c;
    }
}
