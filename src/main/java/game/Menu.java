package game;

import unnamed.Static;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import b.ButtonImages;
import ui.SoftKeyBar;

/**
 * A row of ListItem commands drawn side by side as button images, each itemWidth pixels on from
 * base.
 */
public final class Menu implements Screen {
    public int selectedIndex;
    private int base;
    private static int lastOffset;

  public boolean visible;

  private Track track;
  public int offsetX;
  private int offsetY;

  private int speed;

  private int frameIndex;
  private int frameCount;
  private int frameHeight;
  /**
   * Static, so every menu shares one screen size.
   */
  private static int screenWidth;
  private static int screenHeight;
  private static int frameBase;

  private static int maxFrames;

  /**
   * Built for each instance from Assets.layerCaption, so assets must be loaded before the first
   * Menu is created.
   */
  private Layer layer = new Layer(Assets.layerCaption, 0);

  // Not created when the configuration disables it.
  private Layer sideLayer = Config.overlayDisabled
      ? null
      : new Layer(
          Assets.sideLayerCaption,
          0,
          Config.width - 71,
          Config.height - SoftKeyBar.height + 1);

  private Layer overlay = null;
  private static Image rowImage;
  private static Image selectedRowImage;

  boolean ready;
  public boolean paused;
  private int delayTicks;

  private int velocityX;
  private int velocityY;
  private int[] history = new int[3];

  private boolean flipX;
  private boolean flipY;
  private int timer2;
  private int lastTick;
  public byte mode;
  private int startTime;
  private int endTime;

  static {
    // Runs once at class initialization, before any Menu is constructed.
    Static.regClass(33);
    // This sets rowImage and selectedRowImage before the first paint; clears() undoes it.
    cinitclone();
  }

  /** ListItem: the row */
  public java.util.Vector items = new java.util.Vector();
  /**
   * Items are placed i * itemWidth from base. TextFont.isTooLong keeps its 52-pixel limit whatever
   * this width is.
   */
  public int itemWidth = 60;
  /**
   * Names are centred in this height in 14-pixel lines, so more lines start above top: five lines
   * at 60 start at top - 4.
   */
  public int itemHeight = 60;
  /** the row's top */
  public int top;

  /** The item images: the big button images, the selected item with the second one. */
  public static void cinitclone() {
    // ButtonImages.cinitclone is called only while the first image is null, so repeated calls
    // reuse the loaded images.
    if (ButtonImages.bigButtonImage0 == null) {
      ButtonImages.cinitclone();
    }
    rowImage = ButtonImages.bigButtonImage0;
    selectedRowImage = ButtonImages.bigButtonImage1;
  }

  /**
   * After this, drawImage in paint gets null images and throws until cinitclone runs again, and
   * the catch in paint swallows the exception.
   */
  public static void clears() {
    rowImage = null;
    selectedRowImage = null;
  }

    // Draws the items side by side, the one at selectedIndex with its own image, and their names centred below.
    public final void paint(Graphics g) {
        // The final reset is inside the try, so after an exception g keeps the translation set
        // here.
        try {
            // Any earlier translation is undone first, so the offset below is applied from the
            // origin rather than stacked on a previous one.
            g.translate(-g.getTranslateX(), -g.getTranslateY());
            // lastOffset is static, so every instance shifts its row left by the same amount.
            g.translate(-lastOffset, 0);
            // wideLayout is read on every paint, so a switch takes effect from the next frame.
            if (GameState.wideLayout) {
                for (int i = 0; i < items.size(); i++) {
                    // An index outside 0 to size-1 leaves every item drawn with the plain image.
                    if (i == selectedIndex) {
                        // The image sits 1 pixel into its item: item 2, with base 0 and width 60,
                        // starts at x 121.
                        g.drawImage(selectedRowImage, base + i * itemWidth + 1, top + 1, 0);
                    } else {
                        g.drawImage(rowImage, base + i * itemWidth + 1, top + 1, 0);
                    }
                    String[] names;
                    // items without separate lines show their single name
                    if ((names = ((ListItem) items.elementAt(i)).lines) == null) {
                        // A new one-element array is built on every paint; lines itself is never
                        // filled in.
                        String name = ((ListItem) items.elementAt(i)).name;
                        names = new String[]{ name };
                    }
                    // The block of 14-pixel lines is centred in the item: with itemHeight 40 and
                    // two lines, (40 - 28) / 2 + 1 = 7, so the lines start at top+7 and top+21.
                    int textTop = top + (itemHeight - names.length * 14) / 2 + 1;
                    for (int k = 0; k < names.length; ++k) {
                        // The font alternates only with the setting on and a name too wide for the
                        // default font. Then a frameCount % 10 of 6 to 9 gives highlightFont, four
                        // frames in ten.
                        if (Settings.highlightNames) {
                            if (TextFont.getDefault().isTooLong(names[k])) {
                                // long names blink between the two fonts
                                if (GameState.frameCount % 10 > 5) {
                                    // The x position is the item's horizontal middle, moved 2
                                    // pixels left.
                                    Fonts.highlightFont.drawString(g, names[k], base + i * itemWidth + itemWidth / 2 - 2, textTop + k * 14, 2);
                                } else {
                                    Fonts.normalFont.drawString(g, names[k], base + i * itemWidth + itemWidth / 2 - 2, textTop + k * 14, 2);
                                }
                            } else {
                                Fonts.normalFont.drawString(g, names[k], base + i * itemWidth + itemWidth / 2 - 2, textTop + k * 14, 2);
                            }
                        } else {
                            Fonts.normalFont.drawString(g, names[k], base + i * itemWidth + itemWidth / 2 - 2, textTop + k * 14, 2);
                        }
                    }
                }
            } else {
                // the narrow layout draws everything 23 pixels higher
                for (int i = 0; i < items.size(); i++) {
                    // This branch mirrors the wide one except for the 23-pixel shift, so a change
                    // to one belongs in both.
                    if (i == selectedIndex) {
                        g.drawImage(selectedRowImage, base + i * itemWidth + 1, top + 1 - 23, 0);
                    } else {
                        g.drawImage(rowImage, base + i * itemWidth + 1, top + 1 - 23, 0);
                    }
                    String[] names;
                    if ((names = ((ListItem) items.elementAt(i)).lines) == null) {
                        String name = ((ListItem) items.elementAt(i)).name;
                        names = new String[]{ name };
                    }
                    // With itemHeight 40 and one line, this gives top + 13 + 1 - 23 = top - 9.
                    int textTop = top + (itemHeight - names.length * 14) / 2 + 1 - 23;
                    for (int k = 0; k < names.length; k++) {
                        if (Settings.highlightNames) {
                            if (TextFont.getDefault().isTooLong(names[k])) {
                                if (GameState.frameCount % 10 > 5) {
                                    Fonts.highlightFont.drawString(g, names[k], base + i * itemWidth + itemWidth / 2 - 2, textTop + k * 14, 2);
                                } else {
                                    Fonts.normalFont.drawString(g, names[k], base + i * itemWidth + itemWidth / 2 - 2, textTop + k * 14, 2);
                                }
                            } else {
                                Fonts.normalFont.drawString(g, names[k], base + i * itemWidth + itemWidth / 2 - 2, textTop + k * 14, 2);
                            }
                        } else {
                            Fonts.normalFont.drawString(g, names[k], base + i * itemWidth + itemWidth / 2 - 2, textTop + k * 14, 2);
                        }
                    }
                }
            }

            // The translation is reset so later drawing is not shifted by this row.
            g.translate(-g.getTranslateX(), -g.getTranslateY());
        } catch (Exception e) {
            // Any exception ends drawing for this frame, so the remaining items are not drawn.
            e.printStackTrace();
        }
    }
}
