package app.text2;

import unnamed.Entity;
import unnamed.World;

import unnamed.Static;

public final class RefinerState {

public int start, end;
public static Entity current;

public final boolean isValid() {

    if (start < World.viewX) return false;
    if (start > World.viewX + World.viewWidth) return false;
    if (end < World.viewY) return false;
    // All bounds are inclusive; end may run 30 past offset plus span.
    if (end > World.viewY + World.viewHeight + 30) return false;
    // current is static, so state 8 invalidates every instance.
    if (current != null && current.dy == 8) return false;
    return true;

}

/**
 * If no entry has code 202, current keeps its previous value.
 */
public RefinerState(int start, int end) {

    this.start = start;
    this.end = end;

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
