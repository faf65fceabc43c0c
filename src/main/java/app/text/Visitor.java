package app.text;

public final class Visitor extends Base {
    /**
     * Package-private. The arguments are ignored and nothing is stored; only Base's no-argument
     * constructor runs.
     */
    Visitor(Node node, Scope scope, int start, int end) {}
}
