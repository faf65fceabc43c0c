/*
 * Mutable pair of a string value and an integer kind, with no behavior.
 */
package app.text;

public final class Token
{
  public String value;

  public int kind;
}
