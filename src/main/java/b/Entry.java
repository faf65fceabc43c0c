package b;

/** An entry of a TextData template (held only; no member is read yet). */
public final class Entry {
}
