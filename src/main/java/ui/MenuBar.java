package ui;

import java.util.Vector;

public final class MenuBar
        implements Scene {
    public int selectedIndex;
    private int barLeft;
    private int barTop;
    private static int scrollPosition;
    private static int scrollTarget;
    private static int scrollStep;
    private int barRight;

    public final void setItems(Vector newItems) {
        pressed = false;
        dragged = false;
        Popup.current = null;
        Keys.reset();
        // An empty vector keeps the previous items and layout, but the press, drag, popup and key
        // state are still cleared.
        if (newItems.size() != 0) {
            items = newItems;
            itemWidth = 60;
            itemHeight = 60;
            for (int i = 0; i < newItems.size(); i++) {
                MenuItem item = (MenuItem) newItems.elementAt(i);
                // Shorten labels that do not fit inside an item, leaving a small margin
                if (Fonts.main.stringWidth(item.label)
                        > itemWidth
                        - 8) {
                    item.shownLabel = Fonts.main.truncate(item.label,
                            itemWidth
                            - 8);
                }
            }
            // Center the row of items horizontally
            barLeft = (Device.width
                    - newItems.size()
                    * itemWidth)
                    / 2;
            // A row wider than the screen centers to a negative left edge, so it is pinned one
            // pixel in.
            if (barLeft < 1) {
                barLeft = 1;
            }
            barTop = Device.height
                    - itemHeight
                    - (SoftKeyBar.height
                    + 1);
            if (Device.touchScreen) {
                barTop -= 3;
            }
            top = barTop;
            dirty = true;
            selectedIndex = 0;
            // Scroll range is the row width beyond the screen, never negative; 5 items (300) on a
            // 240-wide screen give 60.
            if ((maxScroll = items.size()
                    * itemWidth
                    - Device.width)
                    < 0) {
                maxScroll = 0;
            }
            scrollPosition = 0;
            scrollTarget = 0;
            scrollStep = 50;
            // 3 items give 179; the cap keeps a one-pixel margin on the right.
            barRight = newItems.size()
                    * itemWidth
                    - 1;
            if (barRight > Device.width
                    - 2) {
                barRight = Device.width
                        - 2;
            }
            // On touch screens nothing starts out selected
            if (Device.touchScreen) {
                selectedIndex = -1;
            }
        }
    }
}
