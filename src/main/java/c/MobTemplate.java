package c;

import javax.microedition.lcdui.Image;

import b.Entry;
import b.Node;

/**
 * A plain holder. The constructor sets only rows, flagD and bufB, and every other field keeps its
 * Java default.
 */
public final class MobTemplate {

   public String label;
   public byte[] data;
   public Entry[] entries;
   public Node[] tasks;
   public short shortValue;
   public Image[] images;
   public byte[][] rows;
   public byte[][] blocks;
   public byte[] bufA;
   public int dv;
   public byte[] bufB;
   public byte flagA;
   public byte flagB;
   public byte flagC;
   public byte flagD;


   public MobTemplate() {
      // Only the four outer slots are created; each row stays null until assigned.
      this.rows = new byte[4][];
      this.flagD = 0;
      this.bufB = new byte[4];
   }
}
