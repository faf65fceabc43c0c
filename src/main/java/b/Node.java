package b;

/** A node of a TextData template (held only; no member is read yet). */
public final class Node {
}
