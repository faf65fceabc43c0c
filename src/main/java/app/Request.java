package app;

public final class Request {
	public String text;
	Listener listener;
	public int timeout;

	/**
	 * Uses Listener.DEFAULT and a 20-second timeout when the caller gives neither.
	 */
	public Request(String requestText) {
		this.listener = Listener.DEFAULT;
		this.text = requestText;
		this.timeout = 20;
	}

	public Request(String requestText, Listener responseListener, int timeoutSeconds) {
		this.listener = responseListener;
		this.text = requestText;
		this.timeout = timeoutSeconds;
	}
}
