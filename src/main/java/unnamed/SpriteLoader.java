/*
 * Serves sprite byte arrays by path from a pack loaded into a shared table for the current
 * ScaledGraphics.scale. getData reloads the table whenever the scale differs from the last one
 * loaded. It then looks up the path, retrying a "/x<digits>/" path in its "/x1/" form. The pack
 * holds a header, a record count, then length-prefixed name and data records. cinitclone must run
 * before getData so the table exists.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.util.Hashtable;

import resource.ResourceLoader;

public final class SpriteLoader
{
  /**
   * Maps UTF-8 record names to their bytes; holds only the pack for loadedScale.
   */
  private static Hashtable entries;
  private static int loadedScale;
  
  private SpriteLoader() {}
  
  public static byte[] getData(String path)
  {
    if (path == null) {
      return null;
    }
    int scale = ScaledGraphics.scale;
    // A changed ScaledGraphics.scale reloads the whole table. The initial -1 means the first call always
    // loads.
    if (loadedScale != scale) {
      loadScale(scale);
    }
    Object data = entries.get(path);
    if (data != null) {
      return (byte[])data;
    }
    // For example, "/x2/hero.png" missing at scale 2 is retried as "/x1/hero.png".
    String fallbackPath = normalizeKey(path);
    if ((fallbackPath != null) && (!fallbackPath.equals(path)))
    {
      data = entries.get(fallbackPath);
      if (data != null) {
        return (byte[])data;
      }
    }
    return null;
  }
  
  // Maps "/x<digits>/..." to the matching "/x1/..." key
  private static String normalizeKey(String path)
  {
    int length = path.length();
    // Paths shorter than five characters or not starting with "/x" get no fallback.
    if ((length < 5) || (path.charAt(0) != '/') || (path.charAt(1) != 'x')) {
      return null;
    }
    int end = 2;
    while ((end < length) && (path.charAt(end) >= '0') && (path.charAt(end) <= '9')) {
      end++;
    }
    // The digit run must end at '/'; zero digits also pass, so "/x/ab" maps to "/x1/ab".
    if ((end < length) && (path.charAt(end) == '/')) {
      return "/x1" + path.substring(end);
    }
    return null;
  }
  
  private static void loadScale(int scale)
  {
    entries.clear();
    // The scale is recorded before parsing, so a missing or bad pack is not retried until the
    // scale changes.
    loadedScale = scale;
    
    byte[] pack = ResourceLoader.readResource("/x" + scale + "/all.spr");
    // Eight bytes is the minimum: four header bytes plus the record count.
    if ((pack == null) || (pack.length < 8)) {
      pack = ResourceLoader.readResource("/x1/all.spr");
    }
    if ((pack == null) || (pack.length < 8)) {
      return;
    }
    DataInputStream in = null;
    try
    {
      in = new DataInputStream(new ByteArrayInputStream(pack));
      
      // Header must read "SPR1"
      byte b1 = in.readByte();
      byte b2 = in.readByte();
      byte b3 = in.readByte();
      byte b4 = in.readByte();
      if ((b1 != 83) || (b2 != 80) || (b3 != 82) || (b4 != 49)) {
        return;
      }
      int count = in.readInt();
      for (int k = 0; k < count; k++)
      {
        int nameLength = in.readInt();
        if ((nameLength <= 0) || (nameLength > 4096)) {
          // A bad length stops parsing but keeps the records already stored.
          return;
        }
        byte[] nameBytes = new byte[nameLength];
        in.readFully(nameBytes);
        String name = new String(nameBytes, "UTF-8");
        
        int dataLength = in.readInt();
        if ((dataLength < 0) || (dataLength > 2097152)) {
          return;
        }
        byte[] data = new byte[dataLength];
        in.readFully(data);
        entries.put(name, data);
      }
      return;
    }
    catch (Exception e)
    {
      return;
    }
    finally
    {
      try
      {
        if (in != null) {
          in.close();
        }
      }
      catch (Exception e) {}
    }
  }
  
  public static void cinitclone()
  {
    entries = new Hashtable();
    loadedScale = -1;
  }
  
  public static void clears()
  {
    // This leaves entries null, so cinitclone must run again before getData.
    entries = null;
    loadedScale = 0;
  }
  
  static
  {
    Static.regClass(55);
    cinitclone();
  }
}
