package app.text2;

/** "Nhặt đồ": picks up the ground items the pick-up settings accept (see pickUpItems). */
public final class AutoPickUp extends AutoTask {
    /**
     * The 400 ms sleep runs even while busy, so ticks never run back to back.
     */
    protected void tick() {
        if (!isBusy()) {
            pickUpItems();
        }
        sleep(400L);
    }

    public String toString() {
        return "Nh\u1eb7t \u0111\u1ed3";
    }
}
