/*
 * Holds a string, empty at first, with a cursor and three integer positions.
 */
package app.text;

import unnamed.Cursor;

public final class TextBuffer
{
  public String buffer = "";



  public Cursor source;

  public int offset;



  public int limit;



  public int count;
}
