package app;

/**
 * Single-method hook; this interface fixes no meaning for either argument.
 */
public interface Callback {
	void onEvent(int arg1, Object arg2);
}
