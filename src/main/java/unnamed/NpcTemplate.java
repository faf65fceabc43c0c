package unnamed;

/**
 * Plain holder with public fields and no behaviour of its own.
 */
final public class NpcTemplate {

	public int index;
	public String label;
	public int width;
	public int height;
	public int depth;
	/**
	 * cells is never allocated here; it stays null until it is assigned.
	 */
	public String[][] cells;

}
