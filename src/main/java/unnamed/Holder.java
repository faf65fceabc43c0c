package unnamed;

/** Base of the visitor wrappers: an object held by a reference. */
public class Holder {
    /**
     * Starts null until assigned.
     */
    public Object value;

    public Holder() {
    }
}
