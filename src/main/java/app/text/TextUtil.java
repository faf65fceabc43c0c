/*
 * Offers static text pipelines of growing length: preprocessing, then conversion, then formatting,
 * each method reusing the previous method's output.
 */
package app.text;

public final class TextUtil {
    private TextUtil() {
    }

    public static String first(final String source) {
        return Preprocessor.process(source);
    }

    public static String second(final String source) {
        return Converter.convert(first(source));
    }

    public static String third(final String source) {
        return TextFormatter.format(second(source));
    }
}
