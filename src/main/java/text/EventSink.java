package text;

/** Takes the events of a menu: an action id and its object. */
public interface EventSink {
    /**
     * tag is the item's action id; content is its param object.
     */
    void onEvent(int tag, Object content);
}
