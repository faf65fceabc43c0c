package unnamed;

/** Receives the action of a menu item: its id and its parameter. */
public interface MessageListener {
    /**
     * id selects the action; param is whatever the item was built with.
     */
    void handle(int id, Object param);
}
