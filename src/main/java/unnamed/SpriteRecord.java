/*
 * Plain holder of two strings and an integer index; no behavior.
 */
package unnamed;

public final class SpriteRecord
{
  public String first;
  public String second;
  public int index;
}
