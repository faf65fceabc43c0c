/*
 * Delivers an event as an integer tag plus an untyped content object.
 */
package app;

public interface Callback {
	void onEvent(int tag, Object content);
}
