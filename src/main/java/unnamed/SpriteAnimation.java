package unnamed;

import javax.microedition.lcdui.Image;

final public class SpriteAnimation implements Animatable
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
                           Screen.height - Layout.bottomMargin + 1);
    /**
     * Starts null, so readers must allow for that.
     */
    private Timeline  overlay  = null;

    /**
     * Static, so every instance shares these images.
     */
    private static Image sheetImage;
    private static Image shadowImage;

    public boolean flipped;
    private Track track;
    public int frameIndex;

    boolean dirty;
    public boolean active;

    private int offsetX;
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

}
