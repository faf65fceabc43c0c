package b;

public final class FrameTimeline implements Animated
{

	public int		offsetX;

	private int		jumpheight;

	private int		speed;

	private static int	screenWidth;

	private static int	screenHeight;

	private static int	maxFrames;

	private int		delayTicks;

	/**	set while the row is pressed (kept off by setUp) */
	private boolean		confirmed;

	private boolean		cancelled;

	/**	set by setUp when a row was laid out */
	private boolean		reverseFlag;

	/**	MenuEntry: the row */
	public EntryList	items;

	public int		itemWidth;

	public int		itemHeight;

	/**	how far the row scrolls past the right edge */
	private int		overflow;

	/**	the row's drawn top; it slides up to speed */
	private int		position;

	/**	set while the pointer holds the row: no fling and no easing */
	public boolean		frozen;

	/**	set while a chosen entry waits for timer2 to run out */
	private boolean		pending;

	/**	sixteenths of the easing step left over */
	private int		endTime;

	/**	the screen the menu belongs to; kept inactive while an entry waits to run */
	public Overlay		owner = new Overlay ();

	/**	chooses the entry at index: it runs after the given number of frames */
	public final void	choose (int index, int frames)
	{
		offsetX = index;
		pending = true;
		timer2 = frames;
	}


	public final void	setUp (EntryList timeline)
	{
		confirmed = false;
		cancelled = false;
		Overlay.current = null;
		Keys.reset ();

		// An empty timeline only resets the flags and keys; items and every layout field keep
		// their previous values.
		if (timeline.size () != 0)
		{
			items = timeline;
			itemWidth = 60;
			itemHeight = 60;

			MenuEntry	avatar;

			for (int k = 0; k < timeline.size (); k++)
			{
				avatar = (MenuEntry)timeline.elementAt (k);

				//	shorten labels that do not fit into an item

				if (Fonts.regular.stringWidth (avatar.label) > itemWidth - 8)
				{
					avatar.shownLabel = Fonts.regular.truncate (avatar.label, itemWidth - 8);
				}
			}

			//	center the row of items horizontally

			jumpheight = (Viewport.width - timeline.size () * itemWidth) / 2;

			// Keeps jumpheight at least 1 when the row is wider than the viewport, e.g. width 176
			// with three 60-pixel items gives -2, raised to 1.
			if (jumpheight < 1)	jumpheight = 1;

			//	place the row above the bottom edge, leaving room for one line of text

			speed = Viewport.height - itemHeight - (TextMetrics.lineHeight + 1);

			if (Viewport.compact)
			{
				speed -= 3;
			}

			position = speed;

			reverseFlag = true;

			offsetX = 0;

			//	how far the row extends past the right edge, if at all

			if ((overflow = items.size () * itemWidth - Viewport.width) < 0)
			{
				overflow = 0;
			}

			screenWidth = 0;

			screenHeight = 0;

			maxFrames = 50;

			delayTicks = timeline.size () * itemWidth - 1;

			// delayTicks never exceeds Viewport.width - 2, even when the row is wider.
			if (delayTicks > Viewport.width - 2)
			{
				delayTicks = Viewport.width - 2;
			}

			if (Viewport.compact)
			{
				offsetX = -1;
			}
		}
	}

  /*
   * 平滑滚动器
   */

  /**
   * 剩余停顿帧数，小于等于 0 表示没有剩余停顿时间
   */
  private int timer2;
  private int lastTick;
  private int startTime;
  
  /**
   * 每帧更新滚动状态
   */
  public final void update()
  {
    if ((this.lastTick != 0) && (!this.frozen))
    {
      if ((screenWidth += this.lastTick / 100) < 0) {
        screenWidth = 0;
      } else if (screenWidth > overflow) {
        screenWidth = overflow;
      } else {
        screenHeight = screenWidth;
      }
      // 速度按 0.9 衰减，过小时归零
      this.lastTick = (this.lastTick * 9 / 10);
      // Below ±100, lastTick/100 would move nothing, so stop.
      if ((this.lastTick < 100) && (this.lastTick > -100)) {
        this.lastTick = 0;
      }
    }
    if ((screenHeight != screenWidth) && (!this.frozen))
    {
      // 以 1/16 精度逐步逼近目标位置，余数保留到下一帧
      this.startTime = (screenWidth - screenHeight << 2);
      this.endTime += this.startTime;
      screenHeight += this.endTime >> 4;
      this.endTime &= 0xF;
    }
    if (this.position > this.speed)
    {
      int delta = (this.position - this.speed >> 1);
      // Step is at least 1, so position always reaches speed.
      int step = (delta < 1 ? 1 : delta);
      this.position -= step;
    }
    // A negative value goes straight to 0.
    if ((maxFrames != 0) && ((maxFrames >>= 1) < 0)) {
      maxFrames = 0;
    }
    if (this.timer2 > 0)
    {
      this.timer2 -= 1;
      this.owner.active = false;
      // Fires once, only when offsetX is non-negative.
      if (this.timer2 == 0)
      {
        this.pending = false;
        Callback h;
        if ((this.offsetX >= 0) && ((h = (Callback)this.items.elementAt(this.offsetX)) != null)) {
          h.handle();
        }
      }
    }
  }
}
