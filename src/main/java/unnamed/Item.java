package unnamed;

public final class Item {
  public short      id;
  public byte       type;
  public byte       flags;
  public String     name;
  public String     description;
  public byte       priority;
  public short      width;
  public short      height;
  public boolean    enabled;

  /**
   * Stores every argument as given, with no range or null checks.
   */
  public Item(
      short id,
      byte type,
      byte flags,
      String name,
      String description,
      byte priority,
      short width,
      short height,
      boolean enabled) {
    this.id = id;
    this.type = type;
    this.flags = flags;
    this.name = name;
    this.description = description;
    this.priority = priority;
    this.width = width;
    this.height = height;
    this.enabled = enabled;
  }

  /**
   * Bounds are inclusive, and type is a signed byte, so any value stored from 128 to 255 reads as
   * negative and fails both checks.
   */
  public final boolean isTypeInRange0To15() {
    return type >= 0 && type <= 15;
  }

  public final boolean isTypeInRange23To25() {
    return type >= 23 && type <= 25;
  }
}
