package unnamed;

public final class BufferHolder {

    public BufferHolder() {
        // Instances are created only for their construction side effects
        new Initializer();
        new Initializer();
    }

    /**
     * The constructor never sets this, so it starts out null.
     */
    public byte[] data;
}
