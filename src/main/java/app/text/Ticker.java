package app.text;

public final class Ticker
        implements Runnable {
    private final TickSource source;

    Ticker(final TickSource source) {
        this.source = source;
    }

    // Dispatches the source's value every 15 ms, up to tickCount times, while the state stays above 3.
    public final void run() {
        // An interrupt during the sleep quietly ends the run.
        try {
            // tickCount is read once, so later changes don't alter this run's limit.
            int limit = source.tickCount;
            for (int count = 0; count < limit; count++)
                if (StateTracker.currentState()
                        > 3) {
                    Dispatcher.getInstance()
                            .dispatch(source.tickValue);
                    Thread.sleep(15L);
                } else
                    break;
        } catch (InterruptedException ex) {
        }
    }
}
