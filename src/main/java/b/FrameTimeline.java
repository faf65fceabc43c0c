package b;

public final class FrameTimeline implements Animated
{

	public int		selected;

	private int		rowX;

	private int		rowY;

	private static int	scrollTarget;

	private static int	scrollX;

	private static int	maxFrames;

	private int		rowWidth;

	/**	set while the row is pressed (kept off by setUp) */
	private boolean		confirmed;

	private boolean		cancelled;

	/**	set by setUp when a row was laid out */
	private boolean		shown;

	/**	MenuEntry: the row */
	public EntryList	items;

	public int		itemWidth;

	public int		itemHeight;

	/**	how far the row scrolls past the right edge */
	private int		overflow;

	/**	the row's drawn top; it slides up to rowY */
	private int		position;

	/**	set while the pointer holds the row: no fling and no easing */
	public boolean		frozen;

	/**	set while a chosen entry waits for runDelay to run out */
	private boolean		pending;

	/**	sixteenths of the easing step left over */
	private int		easeRemainder;

	/**	the screen the menu belongs to; kept inactive while an entry waits to run */
	public Overlay		owner = new Overlay ();

	/**	chooses the entry at index: it runs after the given number of frames */
	public final void	choose (int index, int frames)
	{
		selected = index;
		pending = true;
		runDelay = frames;
	}


	public final void	setUp (EntryList row)
	{
		confirmed = false;
		cancelled = false;
		Overlay.current = null;
		Keys.reset ();

		// An empty row only resets the flags and keys; items and every layout field keep
		// their previous values.
		if (row.size () != 0)
		{
			items = row;
			itemWidth = 60;
			itemHeight = 60;

			MenuEntry	entry;

			for (int k = 0; k < row.size (); k++)
			{
				entry = (MenuEntry)row.elementAt (k);

				//	shorten labels that do not fit into an item

				if (Fonts.regular.stringWidth (entry.label) > itemWidth - 8)
				{
					entry.shownLabel = Fonts.regular.truncate (entry.label, itemWidth - 8);
				}
			}

			//	center the row of items horizontally

			rowX = (Viewport.width - row.size () * itemWidth) / 2;

			// Keeps rowX at least 1 when the row is wider than the viewport, e.g. width 176
			// with three 60-pixel items gives -2, raised to 1.
			if (rowX < 1)	rowX = 1;

			//	place the row above the bottom edge, leaving room for one line of text

			rowY = Viewport.height - itemHeight - (TextMetrics.lineHeight + 1);

			if (Viewport.compact)
			{
				rowY -= 3;
			}

			position = rowY;

			shown = true;

			selected = 0;

			//	how far the row extends past the right edge, if at all

			if ((overflow = items.size () * itemWidth - Viewport.width) < 0)
			{
				overflow = 0;
			}

			scrollTarget = 0;

			scrollX = 0;

			maxFrames = 50;

			rowWidth = row.size () * itemWidth - 1;

			// rowWidth never exceeds Viewport.width - 2, even when the row is wider.
			if (rowWidth > Viewport.width - 2)
			{
				rowWidth = Viewport.width - 2;
			}

			if (Viewport.compact)
			{
				selected = -1;
			}
		}
	}

  /*
   * 平滑滚动器
   */

  /**
   * 剩余停顿帧数，小于等于 0 表示没有剩余停顿时间
   */
  private int runDelay;
  private int flingSpeed;
  private int easeStep;
  
  /**
   * 每帧更新滚动状态
   */
  public final void update()
  {
    if ((this.flingSpeed != 0) && (!this.frozen))
    {
      if ((scrollTarget += this.flingSpeed / 100) < 0) {
        scrollTarget = 0;
      } else if (scrollTarget > overflow) {
        scrollTarget = overflow;
      } else {
        scrollX = scrollTarget;
      }
      // 速度按 0.9 衰减，过小时归零
      this.flingSpeed = (this.flingSpeed * 9 / 10);
      // Below ±100, flingSpeed/100 would move nothing, so stop.
      if ((this.flingSpeed < 100) && (this.flingSpeed > -100)) {
        this.flingSpeed = 0;
      }
    }
    if ((scrollX != scrollTarget) && (!this.frozen))
    {
      // 以 1/16 精度逐步逼近目标位置，余数保留到下一帧
      this.easeStep = (scrollTarget - scrollX << 2);
      this.easeRemainder += this.easeStep;
      scrollX += this.easeRemainder >> 4;
      this.easeRemainder &= 0xF;
    }
    if (this.position > this.rowY)
    {
      int delta = (this.position - this.rowY >> 1);
      // Step is at least 1, so position always reaches rowY.
      int step = (delta < 1 ? 1 : delta);
      this.position -= step;
    }
    // A negative value goes straight to 0.
    if ((maxFrames != 0) && ((maxFrames >>= 1) < 0)) {
      maxFrames = 0;
    }
    if (this.runDelay > 0)
    {
      this.runDelay -= 1;
      this.owner.active = false;
      // Fires once, only when selected is non-negative.
      if (this.runDelay == 0)
      {
        this.pending = false;
        Callback callback;
        if ((this.selected >= 0) && ((callback = (Callback)this.items.elementAt(this.selected)) != null)) {
          callback.handle();
        }
      }
    }
  }
}
