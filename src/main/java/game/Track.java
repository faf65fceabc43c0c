package game;

/** The path a menu slides along (held only; no member is read yet). */
public final class Track {
}
