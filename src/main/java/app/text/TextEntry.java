/*
 * Pairs a text string with a one-byte kind, both set by the constructor.
 */
package app.text;

public final class TextEntry
{
  public String text;

  public byte kind;



  public TextEntry(String text, byte kind) {
    this.text = text;
    this.kind = kind;
  }

}
