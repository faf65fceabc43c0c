package unnamed;

import javax.microedition.lcdui.Image;

import b.ImageCache;

/*
===================================
=== Class Title
===================================
Class is used to store a Tile info so we can locate it on screen
*/

public final class Tile
{
    /*
    ===================================
    === Variables
    ===================================
    */
    public int index;
    private int x;
    private int y;
    /*
    ===================================
    === Constructor
    ===================================
    */
    public Tile(int x,int y)
    {
        // Centre of a 24-pixel column, matching the HCENTER anchor in draw; column 2 gives 60.
        this.x = (x*24)+12;
        // Bottom edge for the BOTTOM anchor, one row plus 3 pixels further down; row 1 gives 51.
        this.y = (y*24)+24+3;
    }

    /*
    ===================================
    === Methods
    ===================================
    */
    /*
    * This method is used by the class only, and it will return null if it couldn't find the image for this tile's index
    * otherwise it will return that Image
    */
    private Object loadImage()
    {
        // The cache key is the index as a decimal string, so index 7 looks up "7".
        Object image = ImageCache.shared.get(String.valueOf(index));
        if (image != null)
        {
            return image;
        }else{
            return null;
        }
    }

    /*
    * Draws the tile image anchored at its bottom centre (33 = HCENTER | BOTTOM), unless tiles are hidden
    */
    public final void draw(ScaledGraphics gc)
    {
        if(!Options.tilesHidden && this.loadImage()!=null)
        {
            gc.drawImage((Image) this.loadImage(),x,y,33);
        }
    }
}
