package unnamed;

public final class Selection {

	/**
	 * count is used as the index into third's items by currentValue.
	 */
	public int count;
	public Alpha first;
	public Beta second;
	public Gamma third;
	public boolean flag;

	public final int currentValue() {
		// Requires third set and count a valid index into its items.
		return third.items[count].value;
	}
}
