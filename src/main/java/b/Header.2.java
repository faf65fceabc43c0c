package b;

public final class Header {
    public byte kind, flags;
    public int size;
}
