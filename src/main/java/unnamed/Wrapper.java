/*
 * Holder subclass built from a Token, Source and two ints; construction only runs Holder's
 * no-argument constructor.
 */
package unnamed;

public final class Wrapper extends Holder {
    Wrapper(Token token, Source source, int begin, int end) {}
}
