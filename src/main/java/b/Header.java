/*
 * Plain holder of a short code, a flags byte and a level byte.
 */
package b;

public final class Header {
    public short code;
    public byte flags;
    public byte level;
}
