package app.text2;

public final class Hook {

  public short code;
  public int playerId;
  public boolean flag;
  public Player link;
  public String label;
  public int matchKey;
  public int slot;

  /**
   * link stays null here; slot takes entryNumber.
   */
  public Hook(byte kind, int entryNumber, String label, int matchKey) {
    // A kind outside 0 to 6 leaves code at 0, and this constructor never sets playerId or link,
    // so playerId stays 0.
    switch (kind) {
      case 0: // '\0'
        code = 647;
        break;

      case 1: // '\001'
        code = 1182;
        break;

      case 2: // '\002'
        code = 1181;
        break;

      case 3: // '\003'
        code = 643;
        break;

      case 4: // '\004'
        code = 645;
        break;

      case 5: // '\005'
        code = 676;
        break;

      case 6: // '\006'
        code = 1119;
        break;
    }
    this.label = label;
    this.slot = entryNumber;
    this.matchKey = matchKey;
  }

  public Hook(int id, byte index, String key, boolean value) {
    // This is the same kind-to-code table as the other constructor, so a change to one must be
    // made in both.
    switch (index) {
      case 0: // '\0'
        this.code = 647;
        break;

      case 1: // '\001'
        this.code = 1182;
        break;

      case 2: // '\002'
        this.code = 1181;
        break;

      case 3: // '\003'
        this.code = 643;
        break;

      case 4: // '\004'
        this.code = 645;
        break;

      case 5: // '\005'
        this.code = 676;
        break;

      case 6: // '\006'
        this.code = 1119;
        break;
    }
    // The code field was set from index above, so playerId (the id parameter) and code can
    // differ.
    playerId = id;
    flag = value;
    label = key;
    // The current source is used directly; any other entry is looked up in the registry.
    if (id == Player.getMyPlayer().id) link = Player.getMyPlayer();
    else link = Registry.find(id);
  }

  public static void relink() {
    // Run this after the registry's contents change, so links point at the current entries.
    for (int i = 0; i < Registry.entries.size(); i++) {
      // Every element of Registry.entries must be a Hook, or this cast throws.
      Hook hook = (Hook) Registry.entries.elementAt(i);
      // Hooks on the current source keep their existing link.
      if (hook.playerId != Player.getMyPlayer().id) hook.link = Registry.find(hook.playerId);
    }

  }

  public static void unlink(int playerId) {
    // Entries are scanned in registry order.
    for (int i = 0; i < Registry.entries.size(); i++) {
      Hook hook = (Hook) Registry.entries.elementAt(i);
      // Only the first hook with a matching playerId is cleared; later matches keep their link.
      if (hook.playerId == playerId) {
        hook.link = null;
        return;
      }
    }

  }
}
