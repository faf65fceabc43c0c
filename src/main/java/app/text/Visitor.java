/*
 * Holder subclass whose package-private constructor takes a token, source and range but ignores
 * all four.
 */
package app.text;

import unnamed.Holder;
import unnamed.Source;

public final class Visitor extends Holder {
    Visitor(Token node, Source scope, int start, int end) {}
}
