/*
 * Runnable tying a worker to one TextHost: construction registers a new TextHandler with that
 * host, and run feeds queued TextItems oldest first to TextHost.process until the host stops
 * running.
 */
package text;

public final class TextWorker implements Runnable {
    final TextHost host;

    public TextWorker(TextHost owner) {
        this.host = owner;
        TextHost.register(owner, new TextHandler());
    }

    // Drains the host's queue while it is enabled, polling every 10 ms.
    public final void run() {
        while (this.host.running) {
            try {
                if (this.host.enabled) {
                    // The size is re-read each pass, so items queued during processing drain
                    // before sleeping.
                    while (TextHost.getQueue(this.host)
                            .size() > 0) {
                        TextEvents.onDequeue();
                        TextItem item = (TextItem) TextHost.getQueue(this.host)
                                .elementAt(0);
                        TextHost.getQueue(this.host)
                                .removeElementAt(0);
                        TextHost.process(this.host,
                                item);
                    }
                }
                try {
                    // Interruption is ignored; only the running flag ends the loop.
                    Thread.sleep(10L);
                } catch (InterruptedException ignored) {
                }
            } catch (Exception e) {
                // Failures are printed and the loop keeps going.
                e.printStackTrace();
            }
        }
    }
}
