package unnamed;

/**
 * Plain holder of public arrays; it defines no methods itself.
 */
final public class Tables {

	public short[] keys;
	public short[] values;
	public byte[] dataA;
	public byte[] dataB;
	public byte[] dataC;
}
