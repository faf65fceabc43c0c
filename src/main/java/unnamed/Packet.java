/*
 * Mutable holder for a short length and byte kind and flags.
 */
package unnamed;

public final class Packet {
    public short length;
    public byte kind;
    public byte flags;
}
