/*
 * Declares a contract for handlers that receive header and body strings and can be reset.
 */
package app.text2;

public interface Processor {

    void process(String headers, String body);

    void reset();
}
