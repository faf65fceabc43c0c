package game;

import java.util.Vector;

import app.text2.BagItem;
import app.text2.GameService;
import app.text2.MathUtil;
import app.text2.Player;
import app.text2.World;
import unnamed.Item;

/**
 * A scrollable list popup that reads GameCanvas input once per update. Keys 2/4 move up, 8/6 move
 * down, 5 uses the previewed item, 12 uses the held item, and 13 or the close button closes the
 * list. A press outside closes it, a short tap reports its row, and holding still picks the row
 * under the pointer.
 */
public final class ItemListPopup
        implements Screen {
    public int selectedIndex;
    private int areaTop;
    private int areaLeft;
    /**
     * Static, so every list shares one scroll position.
     */
    private static int scrollY;
    private static int rawScrollY;
    private int areaWidth;
    private int dragFrames;
    private int dragStartY;
    private int resultCode;
    private int flingVelocity;

    /** Shown and taking input. */
    public boolean isOpen;
    /** Set while the list may not be closed (a choice must be made). */
    public boolean locked;
    /** Set when the server waits to hear that the list closed. */
    public boolean pendingNotify;
    private boolean dragging;
    private boolean wasFlinging;
    /** Frames during which a tap outside the list does not close it. */
    private int inputDelay;
    public int rowHeight = 20;
    private int maxScroll;
    private int areaHeight;
    /**
     * The pointer's Y over the last three frames, newest first.
     */
    private int[] dragHistory = new int[3];
    /** ItemView: the rows. */
    public Vector entries = new Vector();
    /** The row's item as a preview with its details, or null. */
    public ItemView preview;
    /** The soft-key command that closes the list. */
    public Object closeButton = new Object();

    /** Opens the list over the area (left, top, width, height) with the rows; pendingNotify tells the server on close. */
    public final void open(Vector rows, int left, int top, int width, int height, boolean notify) {
        entries = rows;
        areaLeft = left;
        areaTop = top;
        areaWidth = width;
        areaHeight = height;
        // For example, 12 rows of 20 in a 200-high area give maxScroll 40. Rows that fit give 0.
        if ((maxScroll = rows.size() * rowHeight - height) < 0) {
            maxScroll = 0;
        }
        scrollY = 0;
        rawScrollY = 0;
        // -1 when the list is empty.
        selectedIndex = rows.size() > 0 ? 0 : -1;
        preview = null;
        resultCode = 0;
        // Five frames after opening, during which a tap outside is ignored.
        inputDelay = 5;
        pendingNotify = notify;
        isOpen = true;
    }

    /** The bag as rows. */
    public static Vector bagRows() {
        Vector rows = new Vector();
        for (int i = 0; i < World.bag.size(); i++) {
            rows.addElement(new ItemView((BagItem) World.bag.elementAt(i)));
        }
        return rows;
    }

    /** What the last update asked of the owner: 0 nothing, 1 held row, 2 nothing to use, 10 tapped row. */
    public final int result() {
        // Read once: the code is cleared as it is returned.
        int r = resultCode;
        resultCode = 0;
        return r;
    }

    /** Uses quantity of the item in the bag slot (asks the server). */
    public final void useItem(int quantity, int slot) {
        GameService.getInstance().useItem(slot, quantity);
    }

    public final void update() {
        if (isOpen) {
            // A tap outside the list is ignored until this countdown reaches zero.
            if (inputDelay > 0) {
                inputDelay--;
            }
            int scrolled = 0;
            // Only one key acts per frame, in this order: up, down, 5, 12, then close.
            if (!GameCanvas.keyStates[2]
                    && !GameCanvas.keyStates[4]) {
                if (!GameCanvas.keyStates[8]
                        && !GameCanvas.keyStates[6]) {
                    if (GameCanvas.keyStates[5]) {
                        // The preview here was built in the previous frame, since it is rebuilt
                        // below.
                        if (preview != null) {
                            if (preview.quantity > 0) {
                                // The item goes to the hero's own useItem only when the preview
                                // belongs to the current hero.
                                if (preview.owner == Hero.getCurrent()) {
                                    Hero.getCurrent().useItem(preview.quantity, preview.slot);
                                } else {
                                    useItem(preview.quantity, preview.slot);
                                }
                            }
                        } else {
                            resultCode = 2;
                        }
                    } else if (GameCanvas.keyStates[12]) {
                        if (HeldItem.quantity > 0) {
                            useItem(HeldItem.quantity, HeldItem.slot);
                        } else {
                            resultCode = 2;
                        }
                    } else if (!locked
                            && (GameCanvas.keyStates[13]
                            || SoftButtons.isPressed(closeButton))) {
                        isOpen = false;
                        ScreenManager.onScreenClosed();
                        // The notify is sent once per close and the flag is cleared, so it is not
                        // repeated.
                        if (pendingNotify) {
                            GameService.getInstance()
                                    .closeList((byte) 1,
                                    Player.getMyPlayer().id,
                                    GameCanvas.activeMenu.selectedIndex,
                                    0);
                            pendingNotify = false;
                        }
                    }
                } else {
                    // Moving down from the last row wraps to row 0. Moving up from row 0 wraps to
                    // the last row.
                    scrolled = 1;
                    selectedIndex++;
                    if (selectedIndex > entries.size()
                            - 1) {
                        selectedIndex = 0;
                    }
                }
            } else {
                scrolled = 1;
                selectedIndex--;
                if (selectedIndex < 0) {
                    selectedIndex = entries.size()
                            - 1;
                }
            }
            // The preview is rebuilt every frame, and only for a selected row whose template type
            // is 2.
            preview = null;
            if (Hero.tooltipsEnabled
                    && !GameCanvas.inputLocked) {
                if (selectedIndex != -1) {
                    ItemView entry = (ItemView) entries.elementAt(selectedIndex);
                    Item template;
                    if ((template = ItemDatabase.getInstance()
                            .getItem(entry.itemId))
                            != null
                            && template.type
                            == 2) {
                        preview = new ItemView(Resources.defaultFont,
                                this, 1000, template);
                    }
                }
            }
            // Keep the selected row centred on screen after keyboard navigation
            if (scrolled != 0) {
                // For example, with selectedIndex 5, rowHeight 20 and screenHeight 200, the offset
                // is 100 + 20 - 100 = 20, then clamped to 0..maxScroll.
                if ((scrollY = selectedIndex
                        * rowHeight
                        + rowHeight
                        - GameCanvas.screenHeight
                        / 2)
                        > maxScroll) {
                    scrollY = maxScroll;
                }
                if (scrollY < 0) {
                    scrollY = 0;
                }
                if (selectedIndex == entries.size()
                        - 1 || selectedIndex == 0) {
                    // rawScrollY is synced only on the first or last row, as after a wrap.
                    // Elsewhere it keeps its drag value.
                    rawScrollY = scrollY;
                }
            }
            // A tap outside the list area closes it
            if (inputDelay
                    <= 0
                    && !locked
                    && GameCanvas.pointerReleased
                    && !GameCanvas.isPointerIn(areaTop,
                    areaLeft, areaWidth,
                    areaHeight)
                    && !dragging) {
                // Closing by tap also resets the drag state, so the next opening starts clean.
                dragStartY = 0;
                dragFrames = 0;
                dragging = false;
                isOpen = false;
                GameCanvas.pointerReleased = false;
                if (pendingNotify) {
                    GameService.getInstance()
                            .closeList((byte) 1,
                            Player.getMyPlayer().id,
                            GameCanvas.activeMenu.selectedIndex,
                            0);
                    pendingNotify = false;
                }
            } else {
                // A drag starts only with a press inside the area. A press outside starts nothing.
                if (GameCanvas.pointerDown) {
                    if (!dragging
                            && GameCanvas.isPointerIn(areaTop,
                            areaLeft, areaWidth,
                            areaHeight)) {
                        // Filling the history with the current Y makes the first frame's delta and
                        // any fling speed start from zero rather than from an earlier drag.
                        for (int k = 0; k
                                < dragHistory.length; k++) {
                            dragHistory[k] = GameCanvas.pointerY;
                        }
                        dragStartY = GameCanvas.pointerY;
                        dragging = true;
                        // A press that stops a running fling is remembered, so it neither selects
                        // a row on hold nor counts as a tap on release.
                        wasFlinging = flingVelocity
                                != 0;
                        flingVelocity = 0;
                    } else if (dragging) {
                        dragFrames++;
                        // Holding still long enough selects the row under the pointer
                        if (dragFrames > 5 && dragStartY
                                == GameCanvas.pointerY
                                && !wasFlinging) {
                            // Setting -1000 makes both the stillness test above and the tap test
                            // on release fail, so a press selects a row at most once.
                            dragStartY = -1000;
                            // Maps the pointer to a row. For example, with scrollY 40, pointerY
                            // 130, areaTop 50 and rowHeight 20, the result is (40 + 80) / 20 = 6.
                            selectedIndex = (scrollY + GameCanvas.pointerY
                                    - areaTop)
                                    / rowHeight;
                        }
                        int delta;
                        // delta is measured from the previous frame's Y, which is the newest
                        // history entry.
                        if ((delta = GameCanvas.pointerY
                                - dragHistory[0])
                                != 0 && selectedIndex != -1) {
                            // Any movement since the last frame drops the selection. -1 means no
                            // row, and the preview code skips it.
                            selectedIndex = -1;
                        }
                        for (int k = dragHistory.length
                                - 1; k > 0; k--) {
                            dragHistory[k] = dragHistory[k
                                    - 1];
                        }
                        dragHistory[0] = GameCanvas.pointerY;
                        // scrollY stays within 0..maxScroll, while rawScrollY below may go past
                        // either end.
                        if ((scrollY -= delta) < 0) {
                            scrollY = 0;
                        }
                        if (scrollY > maxScroll) {
                            scrollY = maxScroll;
                        }
                        // Past either end the list follows the pointer at half speed
                        if (rawScrollY < 0 || rawScrollY
                                > maxScroll) {
                            // Integer division: a delta of 9 becomes 4.
                            delta /= 2;
                        }
                        rawScrollY -= delta;
                    }
                }
                if (GameCanvas.pointerReleased
                        && dragging) {
                    int delta = GameCanvas.pointerY
                            - dragHistory[0];
                    // Consuming the release keeps the tap-outside check from closing the list on
                    // the same release next frame.
                    GameCanvas.pointerReleased = false;
                    // A tap moved under 20 pixels, both in the last frame and since the press.
                    // After a hold-select, dragStartY is -1000, so this fails.
                    if (MathUtil.abs(delta)
                            < 20
                            && MathUtil.abs(GameCanvas.pointerY
                            - dragStartY) < 20
                            && !wasFlinging) {
                        flingVelocity = 0;
                        // The tapped row is computed from the raw scroll position, which may lie
                        // past either end.
                        scrollY = rawScrollY;
                        dragStartY = -1000;
                        selectedIndex = (scrollY + GameCanvas.pointerY
                                - areaTop)
                                / rowHeight;
                        dragFrames = 0;
                        resultCode = 10;
                    } else if (selectedIndex != -1 && dragFrames > 5) {
                        dragFrames = 0;
                        resultCode = 1;
                    } else if (selectedIndex == -1
                            && !wasFlinging) {
                        // A release in the overscroll snaps back to the nearer edge instead of
                        // flinging.
                        if (rawScrollY < 0) {
                            scrollY = 0;
                        } else if (rawScrollY
                                > maxScroll) {
                            scrollY = maxScroll;
                        } else {
                            // Fling speed from the last recorded pointer positions
                            int speed;
                            int step;
                            // The sum telescopes to pointerY minus dragHistory[2], the motion over
                            // the last three frames. For example, 200 - 185 = 15 is over 10, so
                            // step is 10 and flingVelocity becomes -1000. Only -1000, 0 or 1000
                            // can result.
                            if ((speed = GameCanvas.pointerY
                                    - dragHistory[0]
                                    + (dragHistory[0]
                                    - dragHistory[1])
                                    + (dragHistory[1]
                                    - dragHistory[2]))
                                    > 10) {
                                step = 10;
                            } else if (speed < -10) {
                                step = -10;
                            } else {
                                step = 0;
                            }
                            flingVelocity = -step * 100;
                        }
                    }
                    // The release is handled once here and the drag state is reset for the next
                    // press.
                    dragging = false;
                    dragFrames = 0;
                    GameCanvas.pointerReleased = false;
                }
                // Input is cleared only on this path. The frame that closes by a tap outside
                // clears just the release.
                GameCanvas.clearPointerEvents();
                GameCanvas.clearKeyStates();
            }
        }
    }
}
