package text;

public final class LayoutState implements EventSink {
  private static final int TAG_EXIT = 12001;
  public int offsetX;
  private static int screenWidth;
  private static int screenHeight;
  public static final int ITEM_WIDTH = 60;
  /** Item: the row */
  public java.util.Vector items = new java.util.Vector();
  /** The scroll range of the row (negative when it fits the screen). */
  private int max;
  public final void onEvent(int tag, Object content) {
    if (tag == 1000) {
        Payload link = (Payload)content;
        items.removeAllElements();
        Workspace.getInstance().deleteEntry(link.key);
        Workspace.getInstance().entries.removeElement(link);
        for (int i = 0; i < Workspace.getInstance().entries.size(); i++) {
          Payload ll = (Payload)Workspace.getInstance().entries.elementAt(i);
          // The index is the position in entries after the removal above. These entries always come
          // before the two fixed items.
          items.addElement(new Item(ll.key, (EventSink) null, TAG_EXIT, new Integer(i)));
        }
        this.items.addElement(new Item(Labels.HEAD, (EventSink) null, 12006, null));
        this.items.addElement(new Item(Labels.TAIL, (EventSink) null, 12008, null));
        // Truncates item labels that are wider than the item width minus a margin.
        for (int i = 0; i < items.size(); i++) {
          Item iter = (Item)items.elementAt(i);
          if (Display.metrics.measure(iter.label) > ITEM_WIDTH - 8) iter.key = Display.metrics.trim(iter.label, ITEM_WIDTH - 8);
        }
        max = items.size() * ITEM_WIDTH - Screen.extent;
        // Offset that centres the selected item, clamped to the range [0, max].
        screenWidth = offsetX * ITEM_WIDTH + ITEM_WIDTH / 2 - (Screen.extent / 2);
        if (screenWidth > max) screenWidth = max;
        // Runs after the upper clamp so that a negative max, which occurs when all items fit on
        // screen, still ends at 0.
        if (screenWidth < 0) screenWidth = 0;
        // When the first or the last item is selected, the stored offset follows at once.
        if (offsetX == items.size() - 1 || offsetX == 0) screenHeight = screenWidth;
    }
  }
}
