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

	/** The font the menus measure and cut their labels with. */
	public static TextFont font = new TextFont(javax.microedition.lcdui.Font.getDefaultFont());

	/** Returns s with every occurrence of what replaced by with. */
	public static String replace(String s, String what, String with) {
		StringBuffer sb = new StringBuffer();
		int from = 0;
		int at;
		while (what.length() > 0 && (at = s.indexOf(what, from)) >= 0) {
			sb.append(s.substring(from, at)).append(with);
			from = at + what.length();
		}
		return sb.append(s.substring(from)).toString();
	}
}
