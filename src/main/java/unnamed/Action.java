/*
 * Callback interface taking string key and value pairs through perform, plus a finish call without
 * arguments.
 */
package unnamed;

public interface Action {
   void perform(String key, String value);

   void finish();
}
