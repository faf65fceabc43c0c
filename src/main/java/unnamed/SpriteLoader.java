package unnamed;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.util.Hashtable;

import resource.ResourceLoader;

public final class SpriteLoader
{
  private static Hashtable entries;
  private static int loadedScale;
  
  private SpriteLoader() {}
  
  public static byte[] getData(String paramString)
  {
    if (paramString == null) {
      return null;
    }
    int i = ScaledGraphics.scale;
    // A changed Config.scale reloads the whole table. The initial -1 means the first call always
    // loads.
    if (loadedScale != i) {
      loadScale(i);
    }
    Object localObject = entries.get(paramString);
    if (localObject != null) {
      return (byte[])localObject;
    }
    String str = normalizeKey(paramString);
    // A second lookup happens only when the key rewrites to something different, e.g. "/x2/a.png"
    // falls back to "/x1/a.png".
    if ((str != null) && (!str.equals(paramString)))
    {
      localObject = entries.get(str);
      if (localObject != null) {
        return (byte[])localObject;
      }
    }
    return null;
  }
  
  // Maps "/x<digits>/..." to the matching "/x1/..." key
  private static String normalizeKey(String paramString)
  {
    int i = paramString.length();
    if ((i < 5) || (paramString.charAt(0) != '/') || (paramString.charAt(1) != 'x')) {
      return null;
    }
    int j = 2;
    // Zero digits also pass, so "/x/ab" becomes "/x1/ab".
    while ((j < i) && (paramString.charAt(j) >= '0') && (paramString.charAt(j) <= '9')) {
      j++;
    }
    if ((j < i) && (paramString.charAt(j) == '/')) {
      return "/x1" + paramString.substring(j);
    }
    return null;
  }
  
  private static void loadScale(int paramInt)
  {
    entries.clear();
    // Set before loading, so a failed load is not retried until the scale changes.
    loadedScale = paramInt;
    
    byte[] arrayOfByte = ResourceLoader.readResource("/x" + paramInt + "/all.spr");
    // Eight bytes is the minimum for a 4-byte header plus a 4-byte entry count.
    if ((arrayOfByte == null) || (arrayOfByte.length < 8)) {
      arrayOfByte = ResourceLoader.readResource("/x1/all.spr");
    }
    if ((arrayOfByte == null) || (arrayOfByte.length < 8)) {
      return;
    }
    DataInputStream localDataInputStream = null;
    try
    {
      localDataInputStream = new DataInputStream(new ByteArrayInputStream(arrayOfByte));
      
      // Header must read "SPR1"
      byte b1 = localDataInputStream.readByte();
      byte b2 = localDataInputStream.readByte();
      byte b3 = localDataInputStream.readByte();
      byte b4 = localDataInputStream.readByte();
      if ((b1 != 83) || (b2 != 80) || (b3 != 82) || (b4 != 49)) {
        return;
      }
      int j = localDataInputStream.readInt();
      for (int k = 0; k < j; k++)
      {
        int m = localDataInputStream.readInt();
        // A name length outside 1..4096 stops parsing, but entries already read are kept.
        if ((m <= 0) || (m > 4096)) {
          return;
        }
        byte[] arrayOfByte1 = new byte[m];
        localDataInputStream.readFully(arrayOfByte1);
        String str = new String(arrayOfByte1, "UTF-8");
        
        int n = localDataInputStream.readInt();
        // Data may be empty, with a cap of 2097152 bytes (2 MiB).
        if ((n < 0) || (n > 2097152)) {
          return;
        }
        byte[] arrayOfByte2 = new byte[n];
        localDataInputStream.readFully(arrayOfByte2);
        // A repeated name overwrites the earlier entry.
        entries.put(str, arrayOfByte2);
      }
      return;
    }
    catch (Exception localException)
    {
      // Truncated input ends the load silently, keeping a partial table.
      return;
    }
    finally
    {
      try
      {
        if (localDataInputStream != null) {
          localDataInputStream.close();
        }
      }
      catch (Exception localException1) {}
    }
  }
  
  public static void cinitclone()
  {
    entries = new Hashtable();
    loadedScale = -1;
  }
  
  public static void clears()
  {
    entries = null;
    loadedScale = 0;
  }
  
  static
  {
    Static.regClass(55);
    cinitclone();
  }
}
