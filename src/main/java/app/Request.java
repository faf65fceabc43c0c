/*
 * Bundles request text with a listener and a timeout in seconds; the one-argument constructor uses
 * Listener.DEFAULT and 20 seconds.
 */
package app;

public final class Request {
	public String text;
	Listener listener;
	public int timeout;

	public Request(String text) {
		this.listener = Listener.DEFAULT;
		this.text = text;
		this.timeout = 20;
	}

	public Request(String text, Listener listener, int timeoutSeconds) {
		this.listener = listener;
		this.text = text;
		this.timeout = timeoutSeconds;
	}
}
