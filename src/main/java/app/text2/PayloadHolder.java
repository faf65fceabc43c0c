package app.text2;

import unnamed.Initializer;

/**
 *
 * PayloadHolder
 *
 * Holds a byte payload.
 *
 */

public final class PayloadHolder {

    /**
     * Null until a caller assigns it; the constructor never sets it.
     */
    public byte[] payload;

    /**
     * Creates two Initializer instances; the results are not kept.
     */
    public PayloadHolder() {
        new Initializer();
        new Initializer();
    }

}
