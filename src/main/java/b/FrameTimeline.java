package b;

public final class FrameTimeline implements Animated
{

	public int		offsetX;

	private int		jumpheight;

	private int		speed;

	private static int	cosmin;

	private static int	cosmax;

	private static int	MAXPOINTS;

	private int		delayTicks;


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

			savedSpeed = speed;

			reverseFlag = true;

			offsetX = 0;

			//	how far the row extends past the right edge, if at all

			if ((overflow = items.size () * itemWidth - Viewport.width) < 0)
			{
				overflow = 0;
			}

			cosmin = 0;

			cosmax = 0;

			MAXPOINTS = 50;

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

}
