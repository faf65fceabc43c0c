package unnamed;

/**
 * Plain mutable holder whose fields stay zero until assigned.
 */
public final class Info {

    public byte flagOne;
    public byte flagTwo;
    public int count;

}
