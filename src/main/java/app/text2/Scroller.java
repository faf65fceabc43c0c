package app.text2;

public final class Scroller implements Runnable {

    private final int length;
    private final int offset;
    private final int width;

    Scroller(final int length, final int offset, final int width) {
        this.length = length;
        this.offset = offset;
        this.width = width;
    }

    @Override
    public final void run() {
        // Reset and clear channel 33 before the loop so each run starts from the same state. A
        // length of zero or less writes nothing.
        Channels.reset(33);
        Output.getInstance().clear(33);
        // Writes one step per iteration, pausing 20 ms between steps.
        for (int i = 0; i < length; i++) {
            // Every step writes the same arguments. Nothing here depends on i.
            Output.getInstance()
                    .write(
                            (byte) 0, 33, offset, width);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
            }
        }
    }

    /** Runs length steps of (offset, width) on a new thread. */
    public static Thread start(int length, int offset, int width) {
        Thread t = new Thread(new Scroller(length, offset, width));
        t.start();
        return t;
    }
}
