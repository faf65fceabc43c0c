package b;

/** An item template as the server sends it: its short id and its part value. */
public final class ShortBox {
    public short value;
    public short decoded;
}
