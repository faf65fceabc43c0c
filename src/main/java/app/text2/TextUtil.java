package app.text2;

public final class TextUtil {

	private TextUtil() {
		// no instantiation
	}

	/**
	 * Resolves s first, then formats the resolved text with arg.
	 */
	public static String apply(String s, String arg) {
		return TextFormatter.format(TextResolver.resolve(s),
				arg);
	}
}
