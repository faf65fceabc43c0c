package app.text2;

import unnamed.Static;

public final class RefinerState {

public int start, end;
public static RefinerItem current;

public final boolean isValid() {

    if (start < RefinerTable.min) return false;
    if (start > RefinerTable.min + RefinerTable.range) return false;
    if (end < RefinerTable.offset) return false;
    // All bounds are inclusive; end may run 30 past offset plus span.
    if (end > RefinerTable.offset + RefinerTable.span + 30) return false;
    // current is static, so state 8 invalidates every instance.
    if (current != null && current.state == 8) return false;
    return true;

}

/**
 * If no entry has code 202, current keeps its previous value.
 */
public RefinerState(int start, int end) {

    this.start = start;
    this.end = end;

	// keeps the last table entry whose code is 202
	for (int i = 0; i < RefinerTable.entries.size(); i++) {
		RefinerItem item;
		if ((item = (RefinerItem) RefinerTable.entries.elementAt(i)).code == 202)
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
