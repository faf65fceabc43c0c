package app.text2;

import b.Actor;
import b.GameMath;
import b.GameState;

import unnamed.Static;

public final class HomingShot {

	private int x, y, dx, dy, frame, targetX, targetY, speed, dir;
	private static int[] frameCounts = null;
	static { Static.regClass(35); cinitclone(); }
	public HomingShot() {
	}
	public final void update() {
		// launch arc: rises until the vertical speed reaches 6, then starts homing
		if (dir>0&&dir<4) {
			x+=dx;
			y+=dy;
			// dy grows by 2 each tick and the launch ends only when dy equals 6 exactly. A dy that
			// starts odd, or even and above 6, never ends the launch.
			dy+=2;
			// dx eases one step per tick toward -2..2.
			if (dx<-2) dx++;
			if (dx>2) dx--;
			if (dy==6) {
				// Both 0 and 4 are outside 1..3, so the next tick takes the homing branch.
				if (dir==2) dir=0; else dir=4;
				speed=11;
				// Aims at the targetX and targetY values already held; the homing branch refreshes
				// them every tick.
				dx=GameMath.projectX(GameMath.angleTo(targetX-x,targetY-y),speed);
				dy=GameMath.projectY(GameMath.angleTo(targetX-x,targetY-y),speed);
			}
		} else {
			// steer toward the first piece, accelerating every tick
			Actor target = (Actor)(GameState.actors.elementAt(0));
			targetX=target.x; targetY=target.y-target.height;
			x+=dx;
			y+=dy;
			// Speed climbs by 1 each tick from 11, so the shot closes in faster over time.
			speed++;
			dx=GameMath.projectX(GameMath.angleTo(targetX-x,targetY-y),speed);
			dy=GameMath.projectY(GameMath.angleTo(targetX-x,targetY-y),speed);
			frame++;
			// frame cycles 0..3 while frameCounts[0] is 4; after clears() this throws until
			// cinitclone() runs again.
			if (frame==frameCounts[0]) frame=0;
			// target reached
			if (x<targetX+target.width&&x>targetX-target.width&&y<targetY+target.height&&y>targetY-target.height) {
				// The hit box spans plus or minus the target's width and height around (targetX,
				// targetY).
				GameState.sprites.removeElement(this);
			}
		}
	}
	public static void cinitclone() {
		frameCounts = (new int[]{4,1,4});
	}
	public static void clears() {
		frameCounts = null;
	}
}
