package unnamed;

/**
 * Plain mutable holder whose fields stay zero until assigned.
 */
public final class FlagCount {

    public byte flagOne;
    public byte flagTwo;
    /**
     * Both flags are signed bytes, holding -128 to 127.
     */
    public int count;

}
