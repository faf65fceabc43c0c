package app.text2;

public final class RefinerOption {
	public RefinerOption(byte mode, int index, int start, String label, String text, int size, int step) {
		this.index = index;
		this.start = start;
		// The byte mode is sign-extended into the int field, so negatives stay negative.
		this.mode = mode;
		this.label = label;
		this.text = text;
		this.size = size;
		this.step = step;
	}
	
	public String label, text;
	public int mode, index, size, start, step;
}
