package app.text2;

/** a listener for events */
public interface EventListener {
    /**
     * Receives an event code together with an accompanying object.
     */
    public abstract void onEvent(int event, Object arg);

}
