package text;

/** Held by a TextBlock (no member is read yet). */
public final class TextRun {
}
