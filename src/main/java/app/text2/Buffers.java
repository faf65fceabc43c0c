/*
 * Holds five public array fields, three byte and two short, left null until assigned.
 */
package app.text2;

public final class Buffers {
   /* Byte Buffers. */

   public byte[] byteBufferA;
   public byte[] byteBufferB;
   public byte[] byteBufferC;

   /* Shorts Buffers. */

   public short[] shortBufferA;
   public short[] shortBufferB;
}
