package b;

/**
 * 平滑滚动器
 */
public final class SmoothScroller
  implements Scrollable
{
  public int offsetX;
  private int speed;
  private static int screenWidth;
  private static int screenHeight;
  private static int maxFrames;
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
      } else if (screenWidth > maxPosition) {
        screenWidth = maxPosition;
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
        if ((this.offsetX >= 0) && ((h = (Callback)this.elements.elementAt(this.offsetX)) != null)) {
          h.handle();
        }
      }
    }
  }
}
