package game;

import unnamed.Static;

import javax.microedition.lcdui.Image;

public final class Sprite implements Renderable {

  public boolean visible;

  private Track track;
  public int offsetX;
  private int offsetY;

  private int speed;

  private int frameIndex;
  private int frameCount;
  private int frameHeight;
  /**
   * Static, so every sprite shares one screen size.
   */
  private static int screenWidth;
  private static int screenHeight;
  private static int frameBase;

  private static int maxFrames;

  /**
   * Built for each instance from Assets.layerSource, so assets must be loaded before the first
   * Sprite is created.
   */
  private Layer layer = new Layer(Assets.layerSource, 0);

  // Not created when the configuration disables it.
  private Layer sideLayer = Config.overlayDisabled
      ? null
      : new Layer(
          Assets.sideLayerSource,
          0,
          Config.width - 71,
          Config.height - World.gridLeft + 1);

  private Layer overlay = null;
  private static Image imageA;
  private static Image imageB;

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
    // Runs once at class initialization, before any Sprite is constructed.
    Static.regClass(33);
    cinitclone();
  }
}
