package app.text;

import unnamed.Initializer;

public final class BufferHolder {
   /**
    * The constructor never sets this, so it stays null until assigned.
    */
   public byte[] payload;

   public BufferHolder() {
      // instances are discarded; only their construction matters
      new Initializer();
      new Initializer();
   }
}
