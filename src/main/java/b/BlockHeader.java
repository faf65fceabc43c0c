package b;

public final class BlockHeader {
    public byte kind, flags;
    public int size;
}
