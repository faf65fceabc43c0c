package text2;

/**
 * Holds no state; every instance is interchangeable.
 */
public final class Context {
}
