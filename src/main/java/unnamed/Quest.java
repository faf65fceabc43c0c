package unnamed;

public final class Quest {
	public int mode;
	public short[] codes;
	public String[] tags;
	public String[] names;
	public String[] labels;
	public short offset;
	
	public Quest(short magic, byte mode, String text, String names, String[] labels, short[] codes, short offset) {
		this.mode = mode;
		// Both texts are split at width 155, the title with TABLE and the names with NAMES.
		this.tags = Sources.TABLE.splitLines(text, 155);
		this.names = Sources.NAMES.splitLines(names, 155);
		// Caller's labels and codes arrays are stored without copying, so the caller's later edits
		// show here.
		this.labels = labels;
		this.codes = codes;
		this.offset = offset;
	}
}
