/*
 * Returns ch, or a period (char 46) when ch equals t.
 */
package b;

public final class CharMapper {
   public static char mapChar(char ch, char t) {
      if (ch == t) {
         ch = 46;
      }

      return ch;
   }
}
