package app.text2;

/** The handler of a {@link Request}'s answer; the default one does nothing with it. */
public class Options implements Processor {
    public static final Options DEFAULT_OPTIONS = new Options();

    public void process(String headers, String body) {
    }

    public void reset() {
    }
}
