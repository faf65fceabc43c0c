package app.text2;

public final class AutoJadeRefiner
        implements Updatable {
    public int index;
    private int slideTarget;
    private static int scrollTarget;
    private static int scrollPosition;
    private static int fadeLevel;
    private int actionDelay;
    private int scrollVelocity;
    private int scrollDelta;
    private int scrollRemainder;

    public final void update() {
        // 惯性衰减
        if (scrollVelocity != 0
                && !isDragging) {
            // Velocity is held in hundredths of a scroll step. At either bound the position is not
            // snapped; the smoothing below eases it there.
            if ((scrollTarget += scrollVelocity / 100) < 0) {
                scrollTarget = 0;
            } else if (scrollTarget
                    > maxScroll) {
                scrollTarget = maxScroll;
            } else {
                scrollPosition = scrollTarget;
            }
            scrollVelocity = scrollVelocity * 9 / 10;
            // Below 100, the /100 step would move nothing, so the velocity is zeroed to end the
            // coast.
            if (scrollVelocity < 100 && scrollVelocity > -100)
                scrollVelocity = 0;
        }

        // 显示位置平滑追随目标位置，低 4 位保存小数部分
        if (scrollPosition != scrollTarget
                && !isDragging) {
            // Each frame closes a quarter of the gap, since subtraction binds before the shift. A
            // gap of 10 gives 40, moving 2 and carrying 8.
            scrollDelta = scrollTarget - scrollPosition << 2;
            scrollRemainder += scrollDelta;
            scrollPosition += scrollRemainder >> 4;
            scrollRemainder &= 15;
        }

        // 偏移量逐步减小到目标值，每次至少减 1
        if (
                slideOffset
                        >
                        slideTarget) {
            int delta = slideOffset - slideTarget >> 1;
            if (delta < 1) delta = 1;
            slideOffset -= delta;
        }

        // 逐帧减半直至归零
        if (fadeLevel != 0 && (fadeLevel >>= 1) < 0) fadeLevel = 0;

        // 延迟结束后触发当前选中项
        if (actionDelay > 0) {
            actionDelay--;
            // Input stays disabled on every frame until the delay runs out.
            Input.enabled = false;
            if (actionDelay == 0) {
                waiting = false;
                MenuItem item;
                if (
                        index >= 0
                                && (item = (MenuItem) items.elementAt(index))
                                        != null
                )
                    item.activate();
            }
        }
    }
}
