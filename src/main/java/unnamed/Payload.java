package unnamed;

/** The data carried by a Frame. */
public final class Payload {
    /**
     * Starts null; nothing in this class allocates it.
     */
    public byte[] data;
}
