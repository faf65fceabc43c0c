/*
 * Plain mutable holder for two byte fields and one short field, which start at zero and carry no
 * logic.
 */
package app.text2;

public final class Header {
	public byte bval1, bval2;
	public short sval;
}
