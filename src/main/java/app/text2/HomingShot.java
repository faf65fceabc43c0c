package app.text2;

import b.Actor;
import b.GameMath;
import b.GameState;

import unnamed.Static;

public final class HomingShot {

	private int x, y, dx, dy, ay, rx, ry, v, dir;
	private static int[] frameCounts = null;
	static { Static.regClass(35); cinitclone(); }
	public HomingShot() {
	}
	public final void r() {
		// launch arc: rises until the vertical speed reaches 6, then starts homing
		if (dir>0&&dir<4) {
			x+=dx;
			y+=dy;
			dy+=2;
			// dx eases one step per tick toward -2..2.
			if (dx<-2) dx++;
			if (dx>2) dx--;
			if (dy==6) {
				// Both 0 and 4 are outside 1..3, so the next tick takes the homing branch.
				if (dir==2) dir=0; else dir=4;
				v=11;
				dx=GameMath.projectX(GameMath.angleTo(rx-x,ry-y),v);
				dy=GameMath.projectY(GameMath.angleTo(rx-x,ry-y),v);
			}
		} else {
			Object o=null;
			// steer toward the first piece, accelerating every tick
			Actor e = (Actor)(GameState.actors.elementAt(0));
			rx=e.x; ry=e.y-e.height;
			x+=dx;
			y+=dy;
			v++;
			dx=GameMath.projectX(GameMath.angleTo(rx-x,ry-y),v);
			dy=GameMath.projectY(GameMath.angleTo(rx-x,ry-y),v);
			ay++;
			// ay cycles 0..3 while frameCounts[0] is 4; after clears() this throws until
			// cinitclone() runs again.
			if (ay==frameCounts[0]) ay=0;
			// target reached
			if (x<rx+e.width&&x>rx-e.width&&y<ry+e.height&&y>ry-e.height) {
				GameState.sprites.removeElement(this);
			}
		}
	}
	public static void cinitclone() {
		final int[] values = (new int[]{10,5,11});
		final int[] valuesCopy = (new int[]{10,5,11});
		frameCounts = (new int[]{4,1,4});
	}
	public static void clears() {
		frameCounts = null;
	}
}
