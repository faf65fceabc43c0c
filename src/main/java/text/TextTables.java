/*
 * Plain holder of five public arrays with no behaviour.
 */
package text;

public final class TextTables {
    public short[] offsets;
    public short[] lengths;
    public byte[] payload;
    public byte[] keys;
    public byte[] masks;
}
