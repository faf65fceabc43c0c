package app.text2;

import java.util.Vector;

import unnamed.Record;
import unnamed.Screen;
import unnamed.Texts;

public final class Menu
        implements Updatable, EventListener {
    public int index;
    private int slideTarget;
    /**
     * Static, so every Menu shares one fade.
     */
    private static int fadeLevel;
    private int actionDelay;
    private int scrollVelocity;
    private int scrollDelta;
    private int scrollRemainder;

    public final void update() {
        // 惯性衰减
        if (scrollVelocity != 0
                && !isDragging) {
            // Velocity is held in hundredths of a scroll step. At either bound the position is not
            // snapped; the smoothing below eases it there.
            if ((offset += scrollVelocity / 100) < 0) {
                offset = 0;
            } else if (offset
                    > maxOffset) {
                offset = maxOffset;
            } else {
                // Mid-range, the shown position jumps straight to offset; easing only acts at the
                // bounds.
                lastOffset = offset;
            }
            scrollVelocity = scrollVelocity * 9 / 10;
            // Below 100, the /100 step would move nothing, so the velocity is zeroed to end the
            // coast.
            if (scrollVelocity < 100 && scrollVelocity > -100)
                scrollVelocity = 0;
        }

        // 显示位置平滑追随目标位置，低 4 位保存小数部分
        if (lastOffset != offset
                && !isDragging) {
            // Each frame closes a quarter of the gap, since subtraction binds before the shift. A
            // gap of 10 gives 40, moving 2 and carrying 8.
            scrollDelta = offset - lastOffset << 2;
            scrollRemainder += scrollDelta;
            // Arithmetic shift and the mask floor consistently, so upward moves carry correctly
            // too. For example, -40 gives -3 with 8 left over.
            lastOffset += scrollRemainder >> 4;
            scrollRemainder &= 15;
        }

        // 偏移量逐步减小到目标值，每次至少减 1
        if (
                slideOffset
                        >
                        slideTarget) {
            // Halves the gap, with a minimum of 1, and never overshoots. For example, a gap of 10
            // goes 5, 3, 2, 1, 0.
            int delta = slideOffset - slideTarget >> 1;
            if (delta < 1) delta = 1;
            slideOffset -= delta;
        }

        // 逐帧减半直至归零
        if (fadeLevel != 0 && (fadeLevel >>= 1) < 0) fadeLevel = 0;

        // 延迟结束后触发当前选中项
        if (actionDelay > 0) {
            actionDelay--;
            // Input stays disabled on every frame until the delay runs out.
            Input.enabled = false;
            if (actionDelay == 0) {
                waiting = false;
                MenuItem item;
                // index must be below menuItems.size(), or elementAt throws.
                if (
                        index >= 0
                                && (item = (MenuItem) menuItems.elementAt(index))
                                        != null
                )
                    item.activate();
            }
        }
    }

    /**
     * Static, so every Menu shares one scroll position.
     */
    private static int offset;
    private static int lastOffset;

    @Override
    public final void onEvent(final int event, final Object arg) {
        if (event == 1000) {
            // Delete the given item and rebuild the menu from the items that remain
            final Record item = (Record) arg;
            // The list is cleared before rebuilding, so every row is rebuilt from Storage.
            menuItems.removeAllElements();
            Storage.getInstance()
                    .delete(item.name);
            Storage.getInstance().items
                    .removeElement(item);
            for (int k = 0; k < Storage.getInstance().items
                    .size(); k++) {
                final Record element = (Record) Storage.getInstance().items
                        .elementAt(k);
                // k is the position after the delete, so the rows after the removed one shift down
                // by one.
                menuItems.addElement(new MenuItem(element.name,
                        null,
                        12001, new Integer(k)));
            }
            // The two action rows always come after the stored items.
            menuItems.addElement(new MenuItem(Texts.firstActionLabel,
                    null,
                    12006, null));
            menuItems.addElement(new MenuItem(Texts.secondActionLabel,
                    null,
                    12008, null));
            // Shorten labels that do not fit
            for (int k = 0; k < menuItems.size(); k++) {
                final MenuItem entry = (MenuItem) menuItems.elementAt(k);
                // The width limit comes from the row height; at the default height of 40 it is 32.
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
                    - Screen.height;
            // Scroll so the selected item sits near the middle, clamped to the scrollable range
            if ((offset = index * itemHeight + itemHeight - Screen.height / 2) > maxOffset) {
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

    // The list's layout and input state.
    /** The entries shown (MenuItem). */
    public Vector menuItems = new Vector();
    /** The height of a row; labels wider than it less 8 are cut. */
    public int itemHeight = 40;
    /** The largest scroll offset; negative when every row fits. */
    public int maxOffset;
    /** A finger drags the list: no coasting and no easing meanwhile. */
    public boolean isDragging;
    /** How far the list is still slid in from the side; it eases to slideTarget. */
    public int slideOffset;
    /** Set while the chosen row waits for its delayed activation. */
    public boolean waiting;

    /** Chooses row i: it activates after delay frames, input being off meanwhile. */
    public final void choose(int i, int delay) {
        // A delay of 0 or less never activates the row, because update() only acts while
        // actionDelay is above 0.
        index = i;
        waiting = true;
        actionDelay = delay;
    }

    /** Lets the list coast at the velocity (hundredths of a row a frame). */
    public final void fling(int velocity) {
        // Ignored while dragging. A magnitude under 100 moves nothing and is zeroed on the next
        // frame.
        scrollVelocity = velocity;
    }
}
