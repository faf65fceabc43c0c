package unnamed;

public final class TileRenderer
	implements TileVisitor
{
    public int frameIndex;
    private int offsetX;
    private static int tileHeight;

	public final void drawTiles(final Painter painter)
	{
		try
		{
			painter.translate(-painter.getOriginX(), -painter.getOriginY());
			// Shifts left by the static tileHeight after the origin reset, so every tile and label
			// is offset by it.
			painter.translate(-tileHeight, 0);

			if (Screen.fullScreen)
			{
				for (int i = 0; i < this.tiles.size(); i++)
				{
					// Draw the tile, but replace the tile with blank tile if it's
					// the selected one.
					if (i == this.frameIndex)
					{
						painter.drawTile(this.blankTile, this.offsetX + i
								* this.tileWidth + 1, this.offsetY + 1, 0);
					}
					else
					{
						painter.drawTile(this.tile, this.offsetX + i * this.tileWidth + 1,
								this.offsetY + 1, 0);
					}

					String strings[] = ((TileEntry)this.tiles.elementAt(i)).names;
					// An entry without a names array is drawn as a single line from its name.
					if (strings == null)
					{
						strings = new String[] {((TileEntry)this.tiles.elementAt(i))
								.name};
					}
					final int oldX = this.offsetX + i * this.tileWidth;
					// Centers the lines vertically in the panel at 14 pixels per line; for
					// example, panelHeight 60 with two names gives (60 - 28) / 2 + 1 = 17.
					final int oldY = this.offsetY + ((this.panelHeight - strings.length * 14) / 2) + 1;
					// Text x sits 2 pixels left of the tile's horizontal center.
					final int currentX = oldX + this.tileWidth / 2 - 2;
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
				for (int i = 0; i < this.tiles.size(); i++)
				{
					// Draw the tile, but replace the tile with blank tile if it's
					// the selected one.
					if (i == this.frameIndex)
					{
						painter.drawTile(this.blankTile, this.offsetX + i
								* this.tileWidth + 1, this.offsetY + 1 - 23, 0);
					}
					else
					{
						painter.drawTile(this.tile, this.offsetX + i * this.tileWidth + 1,
								this.offsetY + 1 - 23, 0);
					}

					String strings[] = ((TileEntry)this.tiles.elementAt(i)).names;
					if (strings == null)
					{
						strings = new String[] {((TileEntry)this.tiles.elementAt(i))
								.name};
					}
					final int oldX = this.offsetX + i * this.tileWidth;
					// Same centering as full screen, moved up 23 pixels.
					final int oldY = this.offsetY + ((this.panelHeight - strings.length * 14) / 2) + 1 - 23;
					final int currentX = oldX + this.tileWidth / 2 - 2;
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
			painter.translate(-painter.getOriginX(), -painter.getOriginY());
		}
		catch (final Exception e)
		{
			// Any exception ends this frame's drawing after a stack trace, and the origin reset
			// below the loops is skipped.
			e.printStackTrace();
		}
	}
}
