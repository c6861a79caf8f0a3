// Stand-in for the document kernel's message lookup: no message bundle ships, so a key is its own text.
package so.i18n;

public class IntlObj {

	private final String key;

	public IntlObj(final String bundle, final String key) {
		this.key = key;
	}

	public static String createMessage(final String bundle, final String key) {
		return key;
	}

	public String toString() {
		return key;
	}
}
