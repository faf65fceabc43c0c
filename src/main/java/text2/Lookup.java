package text2;

/**
 * No fields or methods; instances carry no state.
 */
public final class Lookup {
}
