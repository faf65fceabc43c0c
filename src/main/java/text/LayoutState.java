package text;

public final class LayoutState implements EventSink {
  private static final int TAG_ENTRY = 12001;
  public int selectedIndex;
  private static int targetOffset;
  private static int currentOffset;
  public static final int ITEM_WIDTH = 60;
  /** Item: the row */
  public java.util.Vector items = new java.util.Vector();
  /** The scroll range of the row (negative when it fits the screen). */
  private int maxOffset;
  public final void onEvent(int tag, Object content) {
    if (tag == 1000) {
        Payload removed = (Payload)content;
        items.removeAllElements();
        Workspace.getInstance().deleteEntry(removed.key);
        Workspace.getInstance().entries.removeElement(removed);
        for (int i = 0; i < Workspace.getInstance().entries.size(); i++) {
          Payload entry = (Payload)Workspace.getInstance().entries.elementAt(i);
          // The index is the position in entries after the removal above. These entries always come
          // before the two fixed items.
          items.addElement(new Item(entry.key, null, TAG_ENTRY, new Integer(i)));
        }
        this.items.addElement(new Item(Labels.HEAD, null, 12006, null));
        this.items.addElement(new Item(Labels.TAIL, null, 12008, null));
        // Truncates item labels that are wider than the item width minus a margin.
        for (int i = 0; i < items.size(); i++) {
          Item item = (Item)items.elementAt(i);
          if (Display.metrics.measure(item.label) > ITEM_WIDTH - 8) item.shortLabel = Display.metrics.trim(item.label, ITEM_WIDTH - 8);
        }
        maxOffset = items.size() * ITEM_WIDTH - Screen.extent;
        // Offset that centres the selected item, clamped to the range [0, maxOffset].
        targetOffset = selectedIndex * ITEM_WIDTH + ITEM_WIDTH / 2 - (Screen.extent / 2);
        if (targetOffset > maxOffset) targetOffset = maxOffset;
        // Runs after the upper clamp so that a negative maxOffset, which occurs when all items fit on
        // screen, still ends at 0.
        if (targetOffset < 0) targetOffset = 0;
        // When the first or the last item is selected, the stored offset follows at once.
        if (selectedIndex == items.size() - 1 || selectedIndex == 0) currentOffset = targetOffset;
    }
  }
}
