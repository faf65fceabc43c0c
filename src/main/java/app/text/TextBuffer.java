package app.text;

public final class TextBuffer
{
  /**
   * Starts empty, not null, so reading before any assignment gives no characters.
   */
  public String buffer = "";



  public Source source;

  public int offset;



  public int limit;



  public int count;
}
