/*
 * Holds a StateItem array together with a separate integer size field.
 */
package unnamed;

public final class State
{
  public int size;
  public StateItem[] items;
}
