package b;

import app.text2.World;

/** The auto menu's zone change: goes to the next zone of the map (TaskRunner). */
public final class ZoneChangeFeature implements Runnable {
    public ZoneChangeFeature() {
    }

    public void run() {
        // A zone count of 0 is taken as 1, so the modulo never divides by zero.
        int zones = World.zoneCount > 0 ? World.zoneCount : 1;
        // The zone wraps around: zone 4 of 5 goes to 0.
        new TaskRunner((World.zoneId + 1) % zones).run();
    }

    public String toString() {
        return "Đổi khu";
    }
}
