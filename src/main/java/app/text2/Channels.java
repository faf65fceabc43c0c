package app.text2;

import unnamed.Writer;

/** The output channels of {@link Scroller}: unnamed.Writer's channels. */
final class Channels {
    private Channels() {
    }

    /** Starts the channel afresh. */
    static void reset(int channel) {
        // Prepares the channel in unnamed.Writer; Channels keeps no state.
        Writer.prepare(channel);
    }
}
