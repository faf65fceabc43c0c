package unnamed;

import java.util.Hashtable;

public final class Registry {
  private static Hashtable instance;

  static
  {
    Static.regClass(52);
    cinitclone();
  }

  public static void put(Record record)
  {
    instance.put(new Short(record.id), record);
  }

  public static Record get(short id)
  {
    return (Record)instance.get(new Short(id));
  }

  public static void cinitclone()
  {
    instance = new Hashtable();
  }

  /**
   * After this, put and get throw NullPointerException until cinitclone creates a new map.
   */
  public static void clears() {
    instance = null;
  }
}
