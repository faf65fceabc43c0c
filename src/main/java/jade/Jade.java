package jade;

/** An item template the server sends: looked up by its grade (the short id). */
public final class Jade {
    public short grade;
    public short value;

    /**
     * Both values are stored as given, with no range check.
     */
    public Jade(short grade, short value) {
        this.grade = grade;
        this.value = value;
    }
}
