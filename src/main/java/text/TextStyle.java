package text;

/** Held by a TextSegment (no member is read yet). */
public final class TextStyle {
}
