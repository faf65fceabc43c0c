/*
 * Calls Writer.prepare(33) and drop(33) on its buffer, then writes start and step to that buffer
 * limit times, pausing 20 ms between writes.
 */
package unnamed;

public final class Animator implements Runnable {

    private final int limit;
    private final int start;
    private final int step;

    Animator(int limit, int start, int step) {
        this.limit = limit;
        this.start = start;
        this.step = step;
    }

    @Override
    public final void run() {
        Writer.prepare(33);

        Writer.getBuffer().drop(33);

        // A limit of zero or less writes nothing; an interrupted sleep is ignored and the loop
        // continues.
        for (int i = 0; i < limit; i++) {
            Writer.getBuffer().write((byte)0, 33, start, step);
            try {
                Thread.sleep(20L);
            } catch (InterruptedException ex) {
                // 静かに途切れる
            }
        }
    }
}
