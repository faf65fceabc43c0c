/*
 * Chains string stages: each pass feeds the previous pass's output into one more stage, so a later
 * pass reruns all earlier ones.
 */
package app.text2;

public final class StringTransforms {

    private StringTransforms() {
    }

    public static String firstPass(final String s) {
        return Converter.convert(
                Normalizer.normalize(s));
    }

    public static String secondPass(final String s) {
        return Mapper.map(
                firstPass(s));
    }

    public static String thirdPass(final String s) {
        return Rewriter.rewrite(
                secondPass(s));
    }

    /**
     * Applies normalize, convert, map, rewrite, then encode, in order.
     */
    public static String fourthPass(final String s) {
        return Encoder.encode(
                thirdPass(s));
    }
}
