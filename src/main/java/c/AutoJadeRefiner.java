package c;

public final class AutoJadeRefiner extends RefinerBase {

	private final int[] codes = {14, 15, 16, 19, 24, 34, 35, 36, 41, 44, 45, 52, 54, 59, 67, 68, 141, 142, 143, 164, 165, 163, 171, 178, 169};
	private int idx = 0;
	private int from;
	private int count;
	private long last;

	public AutoJadeRefiner() {
		super.setUp();
		idx = 0;
		currentCode = codes[0];
		status = -2;
		from = 0;
		count = 0;
	}

	// Decides whether the given item is accepted, based on its type, level and name.
	private static boolean isAccepted(Item item) {
		if (item.type == 19) {
			return false;
		}
		if (item.type == 16 || item.type == 17) {
			return false;
		}
		if (item.type == 26) {
			return item.level >= 6;
		}
		// Runs before the blocked check, so a finished item at level 70 or above is accepted even
		// when blocked.
		if (item.isFinished()) {
			return item.level >= 70;
		}

		if (item.isBlocked()) {
			return false;
		}
		if (item.type == 27) {
			// startsWith is case-sensitive, so both capitalisations of the prefix are checked.
			if (item.kind == 38 || item.name.startsWith("Vật phẩm sự kiện") || item.name.startsWith("Vật phẩm Sự kiện")) {
				return false;
			}
			if (item.title.startsWith("Sách võ công")) {
				if (item.level == 100) {
					return true;
				}
				return false;
			}
		}
		return true;
	}

}
