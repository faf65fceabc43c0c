/*
 * Keeps a static Hashtable from short ids to CachedItem objects, created at class load by
 * cinitclone.
 */
package app.text2;

import java.util.Hashtable;

import unnamed.Static;

public final class ShortCache {
	private static Hashtable cache;
	static {
		Static.regClass(52);
		cinitclone();
	}

	public static void update(CachedItem target) {
		// Replaces any earlier entry with the same id.
		cache.put(new Short(target.id), target);
	}

	public static CachedItem lookup(short id) {
		return (CachedItem) cache.get(new Short(id));
	}

	public static void cinitclone() {
		cache = new Hashtable();
	}

	public static void clears() {
		cache = null;
	}
}
