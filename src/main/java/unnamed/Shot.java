/*
 * Moves one projectile per call to step: modes 1 to 3 fly a launch arc, then the shot homes on the
 * first entry of World.targets and removes itself from World.shots on a hit. step reads the static
 * counts table, so cinitclone must have set it, after any clears, before stepping.
 */
package unnamed;

public final class Shot {

    public final void step() {
        if (mode > 0 && mode < 4) {
            x += drift;
            y += speed;
            speed += 2;

            // Horizontal drift moves one step closer to zero until it lies within -2..2.
            if (drift < -2) {
                drift++;
            }
            if (drift > 2) {
                drift--;
            }
            // launch phase over: switch to homing towards the last known target point
            if (speed == 6) {
                // Mode 2 becomes 0 and the others become 4; both land in the homing branch, which
                // handles every mode outside 1..3.
                if (mode == 2) {
                    mode = 0;
                } else {
                    mode = 4;
                }
                // timer is the magnitude given to Trig, so starting at 11 it reaches 15 after four
                // homing steps.
                timer = 11;
                drift = Trig.componentX(Trig.angleOf(targetX - x, targetY - y), timer);
                speed = Trig.componentY(Trig.angleOf(targetX - x, targetY - y), timer);
            }
        } else {
            // homing: follow the first target and accelerate every step
            Entity target = (Entity) World.targets.elementAt(0);
            targetX = target.x;
            targetY = target.y - target.halfHeight;
            x += drift;
            y += speed;
            timer++;
            drift = Trig.componentX(Trig.angleOf(targetX - x, targetY - y), timer);
            speed = Trig.componentY(Trig.angleOf(targetX - x, targetY - y), timer);
            frame++;
            // With counts[0] at 4, frame cycles through 0, 1, 2 and 3.
            if (frame == counts[0]) {
                frame = 0;
            }
            // hit: the shot is removed once it is inside the target's box
            if (x < targetX + target.halfWidth
                    && x > targetX - target.halfWidth
                    && y < targetY + target.halfHeight
                    && y > targetY - target.halfHeight) {
                World.shots.removeElement(this);
            }
        }
    }

    private int x, y;
    private int targetX, targetY;
    private int drift, speed;

    private int mode;
    private int frame;
    private int timer;

    static {
        Static.regClass(35);
        cinitclone();
    }

    public static void cinitclone() {
        counts = new int[] {4, 1, 4};
    }

    public static void clears() {
        counts = null;
    }

    private static int[] counts;

}
