/*
 * Bare holder of two flags and an index that starts at -1.
 */
package unnamed;

public final class Slot {
    public boolean ready;
    public int index = -1;
    public boolean locked = false;
  }
