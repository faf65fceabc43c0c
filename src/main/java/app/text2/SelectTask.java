package app.text2;

public final class SelectTask
implements Runnable {
	private final int index;

	SelectTask(int index) {
		this.index = index;
	}

	@Override
	public final void run() {
		// Selection failures are only printed, so the refresh and the RefineState reset below
		// always run.
		try {
			int index;
			// keep the index within the bounds of the entry list
			if ((index = this.index) < 0) {
				index = 0;
			}
			// With 4 entries, an index of 10 becomes 3.
			if (index >= Catalog.entries.size()) {
				index = Catalog.entries.size()
						- 1;
			}
			Catalog.select(index);
		} catch (Exception e) {
			e.printStackTrace();
		}
		System.gc();
		if (Settings.getInstance().autoRefresh) {
			Display.getInstance()
					.refresh();
		}
		RefineState.finish();
		RefineState.running = false;
	}
}
