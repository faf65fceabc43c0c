package resource;

/**
 * The resource key of the ENC1 check. The key is not part of the source tree, so none is
 * supplied: tagged resources fail the MAC check and come back raw, untagged ones pass unchanged.
 */
public final class KeyProvider {
    private KeyProvider() {
    }

    public static byte[] key() {
        // This returns a new array on every call, so no caller can change what the next caller
        // gets.
        return new byte[0];
    }
}
