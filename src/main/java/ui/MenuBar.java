package ui;

import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import b.ButtonImages;

/**
 * The command menu: a row of 60-pixel items above the soft-key bar. setItems/open lay it out,
 * update() runs a frame (keys, fling, easing, the delayed run of the chosen item), paint(Graphics)
 * draws it, the key and pointer methods take input, and the MenuListener hears the chosen item.
 * showEntries/deleteEntry list the entries saved in a record store and delete one.
 */
public final class MenuBar
        implements Scene {
    public int selectedIndex;
    private int barLeft;
    private int barTop;
    private static int scrollPosition;
    private static int scrollTarget;
    private static int scrollStep;
    private int barRight;
    /** Set while the pointer is down on the row; the scroll then follows the pointer only. */
    private boolean pressed;
    /** Set once the pointer moved since it went down, so the release is no tap. */
    private boolean dragged;
    /** Set when setItems laid out a new row; paint clears it. */
    private boolean dirty;
    /** MenuItem: the row. */
    public Vector items = new Vector();
    public int itemWidth = 60;
    public int itemHeight = 60;
    /** The row's top as drawn; it slides up to barTop. */
    public int top;
    /** How far the row scrolls: its width beyond the screen, never negative. */
    public int maxScroll;

    /** Frames between choosing an item and running it, so the choice is seen. */
    public static final int PERFORM_DELAY = 3;
    /** Shown (painted and taking input) between open/setItems and close. */
    public boolean visible;
    public MenuListener listener;
    /** Soft-key captions: left chooses the selected item, right closes; null ones are not drawn. */
    public String leftCommand;
    public String rightCommand;
    /** Names that blink while highlightNames is set. */
    public static boolean highlightNames;
    public static Vector highlighted = new Vector();
    public int frameCount;
    /** Set once the item images were loaded (or found missing). */
    private static boolean imagesLoaded;
    /** Fling speed in hundredths of a pixel a frame. */
    private int flingVelocity;
    /** Sixteenths of a pixel of the easing step left over from earlier frames. */
    private int easeRemainder;
    /** Frames until the chosen item runs; 0 when none waits. */
    private int performDelay;
    private boolean pending;
    private int pressX;
    private int[] dragHistory = new int[3];
    /** The saved entries listed before headItem and tailItem, when the row shows them. */
    public SavedEntries entries;
    public Object headItem;
    public Object tailItem;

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

    /** Shows the objects as the row's items, captioned by their toString(). */
    public final void open(Vector objects, MenuListener listener) {
        this.listener = listener;
        setObjects(objects);
    }

    public final void setObjects(Vector objects) {
        Vector row = new Vector();
        for (int i = 0; i < objects.size(); i++) {
            Object o = objects.elementAt(i);
            row.addElement(new MenuItem(String.valueOf(o), o));
        }
        setItems(row);
        visible = true;
    }

    public final void close() {
        visible = false;
        pressed = false;
        pending = false;
        performDelay = 0;
    }

    /** The object of the selected item, or null. */
    public final Object selectedValue() {
        return selectedIndex >= 0 && selectedIndex < items.size()
                ? ((MenuItem) items.elementAt(selectedIndex)).value : null;
    }

    public final int scrollOffset() {
        return scrollPosition;
    }

    /** Selects the item and runs it PERFORM_DELAY frames later (update does). */
    public final void choose(int index) {
        if (index < 0 || index >= items.size() || pending) {
            return;
        }
        selectedIndex = index;
        pending = true;
        performDelay = PERFORM_DELAY;
    }

    private void perform(int index) {
        MenuItem item = (MenuItem) items.elementAt(index);
        if (listener != null) {
            listener.itemChosen(this, index, item.value);
        }
    }

    /** The row as the saved entries (by name), then headItem and tailItem. */
    public final void showEntries(SavedEntries store, Object head, Object tail, MenuListener listener) {
        entries = store;
        headItem = head;
        tailItem = tail;
        this.listener = listener;
        setItems(entryRow());
        visible = true;
    }

    private Vector entryRow() {
        Vector row = new Vector();
        for (int i = 0; i < entries.keys.size(); i++) {
            String key = (String) entries.keys.elementAt(i);
            row.addElement(new MenuItem(key, key));
        }
        if (headItem != null) {
            row.addElement(new MenuItem(String.valueOf(headItem), headItem));
        }
        if (tailItem != null) {
            row.addElement(new MenuItem(String.valueOf(tailItem), tailItem));
        }
        return row;
    }

    /**
     * Deletes the saved entry at index from the record store and lays the row out again: the
     * remaining entries, then the head and tail items, with the selection kept and scrolled to.
     */
    public final void deleteEntry(int index) throws Exception {
        if (entries == null || index < 0 || index >= entries.keys.size()) {
            return;
        }
        entries.delete((String) entries.keys.elementAt(index));
        items = entryRow();
        for (int i = 0; i < items.size(); i++) {
            MenuItem item = (MenuItem) items.elementAt(i);
            item.shownLabel = Fonts.main.stringWidth(item.label) > itemWidth - 8
                    ? Fonts.main.truncate(item.label, itemWidth - 8) : null;
        }
        layoutRow();
        if (selectedIndex > items.size() - 1) {
            selectedIndex = items.size() - 1;
        }
        centreOnSelection();
    }

    /** Left edge, right edge and scroll range of the row for its current items. */
    private void layoutRow() {
        barLeft = (Device.width - items.size() * itemWidth) / 2;
        if (barLeft < 1) {
            barLeft = 1;
        }
        if ((maxScroll = items.size() * itemWidth - Device.width) < 0) {
            maxScroll = 0;
        }
        barRight = items.size() * itemWidth - 1;
        if (barRight > Device.width - 2) {
            barRight = Device.width - 2;
        }
    }

    /** Scrolls so the selected item is centred, within 0..maxScroll; the first and last jump there. */
    private void centreOnSelection() {
        scrollTarget = selectedIndex * itemWidth + itemWidth / 2 - Device.width / 2;
        if (scrollTarget > maxScroll) {
            scrollTarget = maxScroll;
        }
        if (scrollTarget < 0) {
            scrollTarget = 0;
        }
        if (selectedIndex == items.size() - 1 || selectedIndex == 0) {
            scrollPosition = scrollTarget;
        }
    }

    /** One frame: keys, fling, easing toward the scroll target, slide-in, and the delayed run. */
    public final void update() {
        frameCount++;
        int action = Keys.pendingAction;
        if (action != 0) {
            Keys.pendingAction = 0;
            act(action);
        }
        if (flingVelocity != 0 && !pressed) {
            if ((scrollTarget += flingVelocity / 100) < 0) {
                scrollTarget = 0;
            } else if (scrollTarget > maxScroll) {
                scrollTarget = maxScroll;
            } else {
                scrollPosition = scrollTarget;
            }
            flingVelocity = flingVelocity * 9 / 10;
            if (flingVelocity < 100 && flingVelocity > -100) {
                flingVelocity = 0;
            }
        }
        if (scrollPosition != scrollTarget && !pressed) {
            // a quarter of the distance a frame, the remainder kept in sixteenths
            easeRemainder += scrollTarget - scrollPosition << 2;
            scrollPosition += easeRemainder >> 4;
            easeRemainder &= 0xF;
        }
        if (top > barTop) {
            int delta = top - barTop >> 1;
            top -= delta < 1 ? 1 : delta;
        }
        if (scrollStep != 0 && (scrollStep >>= 1) < 0) {
            scrollStep = 0;
        }
        if (performDelay > 0) {
            performDelay--;
            if (performDelay == 0) {
                pending = false;
                if (selectedIndex >= 0 && selectedIndex < items.size()) {
                    perform(selectedIndex);
                }
            }
        }
    }

    private void act(int action) {
        if (!visible || pending || items.size() == 0) {
            return;
        }
        if (action == Canvas.LEFT) {
            if (--selectedIndex < 0) {
                selectedIndex = items.size() - 1;
            }
            centreOnSelection();
        } else if (action == Canvas.RIGHT) {
            if (++selectedIndex > items.size() - 1) {
                selectedIndex = 0;
            }
            centreOnSelection();
        } else if (action == Canvas.FIRE) {
            choose(selectedIndex);
        }
    }

    /** Takes a game action; update() acts on it. */
    public final void keyPressed(int gameAction) {
        if (visible) {
            Keys.pendingAction = gameAction;
        }
    }

    private int rowTop() {
        return Device.wideLayout ? top : top - 23;
    }

    /** The item under screen x, or -1. */
    public final int itemAt(int x) {
        if (x < barLeft || x > barLeft + barRight) {
            return -1;
        }
        int i = (x + scrollPosition - barLeft) / itemWidth;
        return i >= 0 && i < items.size() ? i : -1;
    }

    public final void pointerPressed(int x, int y) {
        if (!visible || pending || y < rowTop() || y > rowTop() + itemHeight) {
            return;
        }
        pressed = true;
        dragged = false;
        Keys.pointerHeld = true;
        pressX = x;
        for (int k = 0; k < dragHistory.length; k++) {
            dragHistory[k] = x;
        }
        flingVelocity = 0;
    }

    public final void pointerDragged(int x, int y) {
        if (!pressed) {
            return;
        }
        int delta = x - dragHistory[0];
        for (int k = dragHistory.length - 1; k > 0; k--) {
            dragHistory[k] = dragHistory[k - 1];
        }
        dragHistory[0] = x;
        if (Math.abs(x - pressX) > 5) {
            dragged = true;
        }
        if ((scrollTarget -= delta) < 0) {
            scrollTarget = 0;
        }
        if (scrollTarget > maxScroll) {
            scrollTarget = maxScroll;
        }
        scrollPosition = scrollTarget;
    }

    /** A tap chooses the item under it; a drag flings on by the pointer's last motion. */
    public final void pointerReleased(int x, int y) {
        if (!pressed) {
            if (visible && y > Device.height - SoftKeyBar.height) {
                if (rightCommand != null && x > Device.width - 71) {
                    close();
                } else if (leftCommand != null && x < 71) {
                    choose(selectedIndex);
                }
            }
            return;
        }
        pressed = false;
        Keys.pointerHeld = false;
        if (!dragged) {
            choose(itemAt(x));
            return;
        }
        int speed = x - dragHistory[2];
        int step = speed > 10 ? 10 : speed < -10 ? -10 : 0;
        flingVelocity = -step * 100;
    }

    /** The row: item images (the selected one with its own), names centred, scrolled. */
    public final void paint(Graphics g) {
        if (!visible) {
            return;
        }
        dirty = false;
        if (!imagesLoaded) {
            imagesLoaded = true;
            ButtonImages.cinitclone();
        }
        Image plain = ButtonImages.bigButtonImage0;
        Image selected = ButtonImages.bigButtonImage1;
        g.translate(-g.getTranslateX(), -g.getTranslateY());
        g.translate(-scrollPosition, 0);
        int rowTop = rowTop();
        for (int i = 0; i < items.size(); i++) {
            int x = barLeft + i * itemWidth + 1;
            Image image = i == selectedIndex ? selected : plain;
            if (image != null) {
                g.drawImage(image, x, rowTop + 1, Graphics.TOP | Graphics.LEFT);
            } else {
                g.setColor(i == selectedIndex ? 0xFFCC00 : 0x806040);
                g.drawRect(x, rowTop + 1, itemWidth - 2, itemHeight - 2);
            }
            MenuItem item = (MenuItem) items.elementAt(i);
            boolean blink = highlightNames && highlighted.contains(item.label) && frameCount % 10 > 5;
            g.setColor(blink ? 0xFFFF00 : 0xFFFFFF);
            g.drawString(item.shown(), x + itemWidth / 2 - 2, rowTop + (itemHeight - 14) / 2 + 1,
                    Graphics.TOP | Graphics.HCENTER);
        }
        g.translate(-g.getTranslateX(), -g.getTranslateY());
        g.setColor(0xFFFFFF);
        if (leftCommand != null) {
            g.drawString(leftCommand, 1, Device.height - SoftKeyBar.height + 1, Graphics.TOP | Graphics.LEFT);
        }
        if (rightCommand != null) {
            g.drawString(rightCommand, Device.width - 71, Device.height - SoftKeyBar.height + 1,
                    Graphics.TOP | Graphics.LEFT);
        }
    }
}
