/*
 * Contract for receiving key-value string pairs and a separate flush request.
 */
package b;

public interface Sink {
    void write(String key, String value);
    void flush();
}
