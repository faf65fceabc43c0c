/*
 * Groups thirteen public mutable int fields with no behaviour, so each stays zero until a caller
 * sets it.
 */
package app.text;

public final class StatsHolder {
   public int offsetY;
   public int fieldJ;
   public int fieldK;
   public int fieldL;
   public int fieldM;
   public int fieldN;
   public int fieldO;
   public int fieldP;
   public int fieldQ;
   public int fieldR;
   public int fieldS;
   public int lineCount;
   public int columnCount;
}
