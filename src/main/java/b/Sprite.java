package b;

import unnamed.Static;

public final class Sprite {
    private int posX;
    private int posY;
    private int vx;
    private int vy;
    private int frameIndex;
    private int targetX;
    private int targetY;
    private int speed;
    private int state;
    private static int[] frames;

    /** A shot at (x, y) with speed (vx, vy); states 1 to 3 fly the launch arc toward (targetX, targetY) first. */
    public Sprite(int x, int y, int vx, int vy, int state, int targetX, int targetY) {
        this.posX = x;
        this.posY = y;
        this.vx = vx;
        this.vy = vy;
        this.state = state;
        this.targetX = targetX;
        this.targetY = targetY;
    }

    public final int x() {
        return posX;
    }

    public final int y() {
        return posY;
    }

    public final void update() {
        // States 1 to 3 fly a fixed arc; any other state, including the 0 and 4 set below, homes
        // on the first actor.
        if (this.state > 0 && this.state < 4) {
            this.posX += this.vx;
            this.posY += this.vy;
            this.vy += 2;
            if (this.vx < -2) {
                this.vx += 1;
            }
            if (this.vx > 2) {
                this.vx -= 1;
            }
            // vy rises by 2 each tick, so this fires only when it lands exactly on 6, e.g. from
            // 0 on the third tick.
            if (this.vy == 6) {
                if (this.state == 2) {
                    this.state = 0;
                } else {
                    this.state = 4;
                }
                this.speed = 11;
                // aim at the last known target position
                this.vx = GameMath.projectX(GameMath.angleTo(this.targetX - this.posX, this.targetY - this.posY), this.speed);
                this.vy = GameMath.projectY(GameMath.angleTo(this.targetX - this.posX, this.targetY - this.posY), this.speed);
            }
        } else {
            // home in on the first actor
            Actor target = (Actor) GameState.actors.elementAt(0);
            // Needs at least one actor, since elementAt(0) throws on an empty list.
            this.targetX = target.x;
            this.targetY = target.y - target.height;
            this.posX += this.vx;
            this.posY += this.vy;
            this.speed++;
            this.vx = GameMath.projectX(GameMath.angleTo(this.targetX - this.posX, this.targetY - this.posY), this.speed);
            this.vy = GameMath.projectY(GameMath.angleTo(this.targetX - this.posX, this.targetY - this.posY), this.speed);
            this.frameIndex++;
            // frames[0] is 4, so frameIndex cycles 0 to 3; after clears() frames is null and this
            // throws.
            if (this.frameIndex == frames[0]) {
                this.frameIndex = 0;
            }
            // remove once inside the target's bounds
            if (this.posX < this.targetX + target.width && this.posX > this.targetX - target.width && this.posY < this.targetY + target.height && this.posY > this.targetY - target.height) {
                GameState.sprites.removeElement(this);
            }
        }
    }

    static {
        Static.regClass(35);
        cinitclone();
    }

    public static void cinitclone() {
        frames = new int[]{4, 1, 4};
    }

    public static void clears() {
        frames = null;
    }
}
