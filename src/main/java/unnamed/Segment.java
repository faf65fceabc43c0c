/*
 * Mutable state for one item: the six-argument constructor leaves mode at 0, the four-argument one
 * sets mode 1, and reset sets mode 2 and recomputes drift and span as quarter differences against
 * end and pos.
 */
package unnamed;

public final class Segment {
    public int origin;
    public int end;
    public int head;
    public int step;
    public int drift;
    public int span;
    public int pos;
    public byte mode;
    public ItemSet items;
    public boolean done = false;
    public long stamp = 0L;
    
    public Item item;
    
    public Segment(final short slot, final short itemId, final int a, final int e, final int p, final int r) {
      this.origin = slot;
      this.item = Bootstrap.get(itemId);
      this.end = p;
      this.pos = e;
      this.head = p;
      this.step = r;
      this.drift = (p - a) >> 2;
      this.span = 5;
    }
    
    public Segment(final short slot, final short itemId, final int idx, final int compass) {
      this.origin = slot;
      this.item = Bootstrap.get(itemId);
      this.head = idx;
      this.end = idx;
      this.step = compass;
      this.pos = compass;
      this.mode = 1;
    }
    
    public final void reset(final int a, final int p) {
      this.head = a;
      this.step = p;
      // The shift rounds down rather than toward zero, so an a - end of -9 gives -3, not -2.
      this.drift = (a - this.end) >> 2;
      this.span = (p - this.pos) >> 2;
      this.mode = 2;
    }
  }
