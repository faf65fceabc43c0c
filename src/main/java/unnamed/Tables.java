package unnamed;

import javax.microedition.lcdui.Image;

/**
 * Plain holder of public arrays; it defines no methods itself.
 */
final public class Tables {

	public short[] keys;
	public short[] values;
	public byte[] dataA;
	public byte[] dataB;
	public byte[] dataC;

	/** The effect sheets Machine draws from (frames of 3, 20, 14x15, 8, 8 and 14 px); null until loaded. */
	public static Image TABLE_A, TABLE_B, TABLE_C, TABLE_D, TABLE_E, TABLE_F;
}
