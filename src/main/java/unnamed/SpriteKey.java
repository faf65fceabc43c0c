/*
 * Plain holder of a name, a path and an integer index; no behavior.
 */
package unnamed;

public final class SpriteKey
{
  public String name;
  public String path;
  public int index;
}
