/*
 * Mutable holder of span bounds whose constructor sets end equal to count and fixes limit at 3.
 */
package app.text;

public final class Span{
	public int
		start,
		end,
		limit,
		count;

	public Span(int start, int count){
		this.start = start;
		this.count = count;
		this.limit = 3;
		this.end = count;
		this.done = false;
	}

	public boolean done;
}
