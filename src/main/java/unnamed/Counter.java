package unnamed;

public final class Counter {

    public int first;
    public int second;
    public int limit = 3;
    public int count;
    public boolean dirty;

	public Counter(int first, int second) {
        this.first = first;
        // count starts equal to second, so both hold the same value after construction.
        this.count = second;
        this.second = second;
        this.dirty = false;
    }
}
