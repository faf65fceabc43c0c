package app.text2;

public final class AutoJadeRefiner
        implements EventHandler {
    public int index;
    private static int offset;
    private static int lastOffset;

    @Override
    public final void handleEvent(final int what, final Object obj) {
        if (what == 1000) {
            // Delete the given item and rebuild the menu from the items that remain
            final StoredItem item = (StoredItem) obj;
            menuItems.removeAllElements();
            Storage.getInstance()
                    .delete(item.name);
            Storage.getInstance().items
                    .removeElement(item);
            for (int k = 0; k < Storage.getInstance().items
                    .size(); k++) {
                final StoredItem element = (StoredItem) Storage.getInstance().items
                        .elementAt(k);
                menuItems.addElement(new MenuItem(element.name,
                        (EventHandler) null,
                        12001, new Integer(k)));
            }
            menuItems.addElement(new MenuItem(Texts.firstActionLabel,
                    (EventHandler) null,
                    12006, null));
            menuItems.addElement(new MenuItem(Texts.secondActionLabel,
                    (EventHandler) null,
                    12008, null));
            // Shorten labels that do not fit
            for (int k = 0; k < menuItems.size(); k++) {
                final MenuItem entry = (MenuItem) menuItems.elementAt(k);
                if (TextUtil.font.stringWidth(entry.fullText)
                        > itemHeight
                        - 8) {
                    entry.text = TextUtil.font.truncate(entry.fullText,
                            itemHeight
                            - 8);
                }
            }
            // When the items fit on screen this goes negative, for example 5 items of 40 against a
            // 320 screen gives -120.
            maxOffset = menuItems.size()
                    * itemHeight
                    - ScreenInfo.height;
            // Scroll so the selected item sits near the middle, clamped to the scrollable range
            if ((offset = index * itemHeight + itemHeight - ScreenInfo.height / 2) > maxOffset) {
                offset = maxOffset;
            }
            // This check runs after the maxOffset clamp, so a negative maxOffset still ends at
            // offset 0.
            if (offset < 0) {
                offset = 0;
            }
            // lastOffset is only updated when the selection is the first or last entry.
            if (index == menuItems.size() - 1 || index == 0) {
                lastOffset = offset;
            }
        }
    }
}
