package app.text2;

import unnamed.Writer;

/** The writes of {@link Scroller}: they go to unnamed.Writer's buffer. */
final class Output {
    private static final Output instance = new Output();

    private Output() {
    }

    static Output getInstance() {
        return instance;
    }

    void clear(int channel) {
        Writer.getBuffer().drop(channel);
    }

    void write(byte kind, int channel, int start, int step) {
        Writer.getBuffer().write(kind, channel, start, step);
    }
}
