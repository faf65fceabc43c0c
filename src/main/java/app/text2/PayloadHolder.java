package app.text2;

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
     * Creates two Element instances; the results are not kept.
     */
    public PayloadHolder() {
        new Element();
        new Element();
    }

}
