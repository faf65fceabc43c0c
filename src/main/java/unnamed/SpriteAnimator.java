package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Image;

import ui.Keys;
import ui.Popup;

/**
 * Lays out a row of frames along the bottom of the screen.
 * The command menu: lays out its items in a row, scrolls and flings it, paints it, runs the
 * chosen item, and deletes a saved login (action 1000) and lays out again.
 */
final public class SpriteAnimator implements MessageListener
{

    private int       startFrame;
    private int       endFrame;
    private int       loopLength;
    private static int baseOffset;
    private static int frameCount;

    private Timeline  timeline = new Timeline(AnimationData.mainSequence, 0);
    /**
     * Null when Screen.reducedEffects is set at construction, so every use of trail must allow for
     * null; later changes to the flag don't affect an existing instance.
     */
    private Timeline  trail    = Screen.reducedEffects
            ? null
            : new Timeline(AnimationData.trailSequence,
                           0,
                           Screen.width - 71,
                           Screen.height - Screen.barHeight + 1);
    /**
     * Starts null, so readers must allow for that.
     */
    private Timeline  overlay  = null;

    /**
     * Static, so every instance shares these images.
     */
    private static Image tile;
    private static Image blankTile;

    public boolean flipped;
    private Track track;
    /**
     * Index into {@code items} of the element released when the timer runs out; negative for none.
     */
    public int frameIndex;

    boolean dirty;
    public boolean active;

    private int offsetX;
    /**
     * Lower bound that {@code currentOffset} is eased down to.
     */
    private int offsetY;

    private static int tileWidth, tileHeight;

    private int columns, rows;
    private int cursor;
    private int[] scratch = new int[3];

    private boolean paused;
    private boolean looping;
    private int speed;
    private int phase;

    public byte kind;
    private int delay;
    private int repeatCount;

    static
    {
        Static.regClass(33);
        cinitclone();
    }

    /** Switches to another set of frames and recomputes their layout. */
    public final void layoutFrames(Vector newFrames) {
        dirty               = false;
        paused              = false;
        Popup.current = null;
        Keys.reset();
        // An empty list returns after the reset but keeps the previous frames and layout.
        if (newFrames.size() == 0) return;
        items               = newFrames;
        maxSpan             = 60;
        frameRate           = 60;
        // shorten labels that do not fit into one slot
        for (int i = 0; i < items.size(); i++) {
            MenuItem frame = (MenuItem)items.elementAt(i);
            // Labels must fit 52 pixels, leaving 8 of each 60-pixel slot free.
            if (Fonts.font.stringWidth(frame.text) > maxSpan - 8)
                frame.name = Fonts.font.truncate(frame.text, maxSpan - 8);
        }
        // This centres the row, e.g. width 240 with 3 frames of 60 gives (240-180)/2 = 30; a wider
        // row clamps to 1.
        offsetX = (Screen.width - items.size()*maxSpan) / 2;
        if (offsetX < 1) offsetX = 1;
        offsetY = Screen.height - frameRate
            - (Screen.barHeight+1);
        if (Screen.reducedEffects) offsetY -= 3;
        currentOffset   = offsetY;
        shown           = true;
        frameIndex      = 0;
        // This is how far the row exceeds the screen width, or 0 when it fits.
        if ((maxScroll = items.size() * maxSpan
            - Screen.width) < 0) maxScroll = 0;
        tileWidth       = 0;
        tileHeight      = 0;
        frameCount      = 50;
        columns         = items.size()*maxSpan - 1;
        if (columns > Screen.width-2)
            columns = Screen.width-2;
        if (Screen.reducedEffects) frameIndex = -1;
    }
    /**
     * Advances the per-frame state: applies and damps the momentum in {@code phase},
     * eases {@code tileHeight} toward {@code tileWidth}, eases {@code currentOffset}
     * down toward {@code offsetY}, halves {@code frameCount} and counts down {@code speed}.
     */
    public final void update() {

        /* ------------ 1. Apply and damp momentum ------------ */
        if (phase != 0 && !scrollLocked) {

            // Division truncates toward zero, so a phase of 250 moves 2 and -250 moves -2.
            tileWidth += phase / 100;

            /*  Clamp to 0..maxScroll; only an in-range value is copied to tileHeight. */
            if (tileWidth < 0) {
                tileWidth = 0;
            } else if (tileWidth > maxScroll) {
                tileWidth = maxScroll;
            } else {
                tileHeight = tileWidth;
            }

            // Shrink phase by 10%, snap to exactly 0 when between -100 and 100
            phase = phase * 9 / 10;
            // Such a phase would move nothing through the division by 100, so zeroing it ends step
            // 1.
            if (phase < 100 && phase > -100) {
                phase = 0;
            }
        }

        /* ------------ 2. Ease tileHeight toward tileWidth ------------ */
        if (tileHeight != tileWidth && !scrollLocked) {

            /*
             * The difference is scaled by 4 and accumulated in repeatCount;
             * whole sixteenths move tileHeight, the remainder is kept.
             */
            delay = (tileWidth - tileHeight) << 2;

            // This moves a quarter of the gap each frame: a gap of 10 adds 40, moving 2 and
            // keeping 8.
            repeatCount += delay;

            tileHeight += repeatCount >> 4;
            // The shift floors and the mask keeps 0..15, so negative gaps work too: -40 moves -3
            // and keeps 8.
            repeatCount &= 0xf;
        }

        /* ------------ 3. Ease currentOffset down toward offsetY ------------ */
        if (currentOffset
                > offsetY) {

            int step;
            // Subtraction binds before the shift. The step never exceeds the gap, so offsetY is
            // reached without overshoot.
            if ((step = currentOffset
                    - offsetY >> 1) < 1) {
                step = 1;
            }
            // Move half the remaining gap, at least 1
            currentOffset -= step;
        }

        /* ------------ 4. Halve frameCount ------------ */
        if (frameCount != 0 && (frameCount >>= 1) < 0) {
            // Shifting leaves -1 at -1, so negative values are forced to 0.
            frameCount = 0;
        }

        /* ------------ 5. Countdown ------------ */
        if (speed > 0) {
            speed--;
            Screen.fullRepaint = false;

            if (speed == 0) {

                highlightActive = false;
                MenuItem element;

                if (frameIndex >= 0
                        && (element = (MenuItem) items.elementAt(frameIndex)) != null) {
                    element.release();
                }
            }
        }
    }

	public final void drawTiles(final ScaledGraphics painter)
	{
		try
		{
			painter.translate(-painter.getOffsetX(), -painter.getOffsetY());
			// Shifts left by the static tileHeight after the origin reset, so every tile and label
			// is offset by it.
			painter.translate(-tileHeight, 0);

			if (Screen.fullScreen)
			{
				for (int i = 0; i < this.items.size(); i++)
				{
					// Draw the tile, but replace the tile with blank tile if it's
					// the selected one.
					if (i == this.frameIndex)
					{
						painter.drawTile(this.blankTile, this.offsetX + i
								* this.maxSpan + 1, this.offsetY + 1, 0);
					}
					else
					{
						painter.drawTile(this.tile, this.offsetX + i * this.maxSpan + 1,
								this.offsetY + 1, 0);
					}

					String strings[] = ((MenuItem)this.items.elementAt(i)).names;
					// An entry without a names array is drawn as a single line from its name.
					if (strings == null)
					{
						strings = new String[] {((MenuItem)this.items.elementAt(i))
								.name};
					}
					final int oldX = this.offsetX + i * this.maxSpan;
					// Centers the lines vertically in the panel at 14 pixels per line; for
					// example, panelHeight 60 with two names gives (60 - 28) / 2 + 1 = 17.
					final int oldY = this.offsetY + ((this.frameRate - strings.length * 14) / 2) + 1;
					// Text x sits 2 pixels left of the tile's horizontal center.
					final int currentX = oldX + this.maxSpan / 2 - 2;
					for (int string = 0; string < strings.length; string++)
					{
						if (Options.highlightEnabled)
						{
							if (HighlightList.getInstance().contains(strings[string]))
							{
								// Highlighted strings blink with the frame counter.
								if ((Screen.frameCounter % 10) > 5)
								{
									// Highlighted style applies only when the counter mod 10 is 6
									// to 9, so 4 of every 10 frames.
									TextStyles.highlighted.drawString(painter, strings[string], currentX,
											oldY + string * 14, 2);
								}
								else
									TextStyles.normal.drawString(painter, strings[string], currentX,
											oldY + string * 14, 2);
							}
							else
								TextStyles.normal.drawString(painter, strings[string], currentX,
										oldY + string * 14, 2);
						}
						else
							TextStyles.normal.drawString(painter, strings[string], currentX,
									oldY + string * 14, 2);
					}
				}
				
			}
			else
			{
				// Outside full screen everything is drawn 23 pixels higher.
				for (int i = 0; i < this.items.size(); i++)
				{
					// Draw the tile, but replace the tile with blank tile if it's
					// the selected one.
					if (i == this.frameIndex)
					{
						painter.drawTile(this.blankTile, this.offsetX + i
								* this.maxSpan + 1, this.offsetY + 1 - 23, 0);
					}
					else
					{
						painter.drawTile(this.tile, this.offsetX + i * this.maxSpan + 1,
								this.offsetY + 1 - 23, 0);
					}

					String strings[] = ((MenuItem)this.items.elementAt(i)).names;
					if (strings == null)
					{
						strings = new String[] {((MenuItem)this.items.elementAt(i))
								.name};
					}
					final int oldX = this.offsetX + i * this.maxSpan;
					// Same centering as full screen, moved up 23 pixels.
					final int oldY = this.offsetY + ((this.frameRate - strings.length * 14) / 2) + 1 - 23;
					final int currentX = oldX + this.maxSpan / 2 - 2;
					for (int string = 0; string < strings.length; string++)
					{
						if (Options.highlightEnabled)
						{
							if (HighlightList.getInstance().contains(strings[string]))
							{
								// Highlighted strings blink with the frame counter.
								if ((Screen.frameCounter % 10) > 5)
								{
									TextStyles.highlighted.drawString(painter, strings[string], currentX,
											oldY + string * 14, 2);
								}
								else
									TextStyles.normal.drawString(painter, strings[string], currentX,
										oldY + string * 14, 2);
							}
							else
								TextStyles.normal.drawString(painter, strings[string], currentX,
										oldY + string * 14, 2);
						}
						else
							TextStyles.normal.drawString(painter, strings[string], currentX,
									oldY + string * 14, 2);
					}
				}				
			}
			painter.translate(-painter.getOffsetX(), -painter.getOffsetY());
		}
		catch (final Exception e)
		{
			// Any exception ends this frame's drawing after a stack trace, and the origin reset
			// below the loops is skipped.
			e.printStackTrace();
		}
	}

  public final void handle(int messageTypeValue, Object msg) {
		// Delete a record and rebuild the item list
		if(messageTypeValue == 1000){
			Record inputMsg = (Record)msg;
			
			items.removeAllElements();
			RecordManager.getInstance().delete(inputMsg.name);
			// Removed before rebuilding so each item's Integer index matches its record's
			// position.
			RecordManager.getInstance().records.removeElement(inputMsg);
			
			// One item per remaining record
			for(int i=0;i<RecordManager.getInstance().records.size();i++)
			{
				Record entry = (Record) RecordManager.getInstance().records.elementAt(i);
				items.addElement(new MenuItem(entry.name, (MessageListener) null, 12001, new Integer(i)));
			}
			
			items.addElement(new MenuItem(Texts.firstActionLabel, (MessageListener) null, 12006, null));
			items.addElement(new MenuItem(Texts.secondActionLabel, (MessageListener) null, 12008, null));
			
			// Shorten labels that do not fit into an item
			for(int i=0;i<items.size();i++){
				MenuItem item = (MenuItem) items.elementAt(i);
				if(Fonts.font.stringWidth(item.text) > maxSpan - 8){
					item.name = Fonts.font.truncate(item.text, maxSpan - 8);
				}
			}
			
			// Negative when all items fit the view; the clamp to 0 below then wins.
			maxScroll = items.size() * maxSpan - Screen.width;
			
			// Keep the selected item centred, within the scroll range
			if((tileWidth = frameIndex * maxSpan + maxSpan - Screen.width / 2) > maxScroll){
				tileWidth = maxScroll;
			}
			if(tileWidth < 0){
				tileWidth = 0;
			}
			
			// At either end of the list, jump instead of scrolling
			if(frameIndex == items.size() - 1 || frameIndex == 0){
				tileHeight = tileWidth;
			}
		}
	}

    /** The menu items (MenuItem), laid out in one row. */
    public Vector items = new Vector();
    /** Width and height of one item, in pixels. */
    private int maxSpan;
    private int frameRate;
    /** How far the row can scroll: its width beyond the screen, never negative. */
    private int maxScroll;
    /** Current top of the row; it slides down to offsetY after a layout. */
    private int currentOffset;
    public boolean shown;
    public boolean scrollLocked;
    public boolean highlightActive;

    /** Loads the two item images: the plain item and the selected one. */
    public static void cinitclone() {
        if (ButtonAssets.buttonBig0 == null) ButtonAssets.cinitclone();
        tile = ButtonAssets.buttonBig0;
        blankTile = ButtonAssets.buttonBig1;
    }

    public static void clears() {
        tile = null;
        blankTile = null;
        baseOffset = 0;
        frameCount = 0;
        tileWidth = 0;
        tileHeight = 0;
    }

    /** Selects an item and keeps it in view; a negative index selects nothing. */
    public final void select(int index) {
        if (index >= items.size()) index = items.size() - 1;
        frameIndex = index;
        if (index < 0) return;
        if ((tileWidth = index * maxSpan + maxSpan - Screen.width / 2) > maxScroll) tileWidth = maxScroll;
        if (tileWidth < 0) tileWidth = 0;
    }

    /** Flings the row: the momentum is applied and damped by update(). */
    public final void fling(int momentum) {
        phase = momentum;
    }

    /** Chooses the selected item: it is highlighted and runs after a few frames of update(). */
    public final void perform() {
        if (frameIndex < 0 || frameIndex >= items.size()) return;
        highlightActive = true;
        speed = 5;
    }
}
