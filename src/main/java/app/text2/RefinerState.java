package app.text2;

import unnamed.Entity;
import unnamed.World;

import unnamed.Static;

public final class RefinerState {

public int x, y;
public static Entity current;

public final boolean isValid() {

    if (x < World.viewX) return false;
    if (x > World.viewX + World.viewWidth) return false;
    if (y < World.viewY) return false;
    // All bounds are inclusive; y may run 30 past viewY plus viewHeight.
    if (y > World.viewY + World.viewHeight + 30) return false;
    // current is static, so state 8 invalidates every instance.
    if (current != null && current.dy == 8) return false;
    return true;

}

/**
 * If no entry has code 202, current keeps its previous value.
 */
public RefinerState(int x, int y) {

    this.x = x;
    this.y = y;

	// keeps the last table entry whose code is 202
	for (int i = 0; i < World.entities.size(); i++) {
		Entity item;
		if ((item = (Entity) World.entities.elementAt(i)).kind == 202)
			current = item;
	}
}

public int size = 0;
public byte flag = 0;
public int index;

static { Static.regClass(20); cinitclone(); };

public static void clears() {
current = null;
}

public static void cinitclone() {
}

}
