package unnamed;

public final class Hmac {
   // Block size of the underlying hash function, in bytes.
   private static final int BLOCK_SIZE = 64;

   // HMAC of the message under the key, built on HashFunction.hash.
   public static byte[] hmac(byte[] key, byte[] message) {
      byte[] keyBytes = key;
      // Longer keys are replaced by their hash. The padding loop needs keyBytes to be at most
      // BLOCK_SIZE long.
      if (keyBytes.length > BLOCK_SIZE) {
         keyBytes = HashFunction.hash(keyBytes);
      }

      byte[] innerPad = new byte[BLOCK_SIZE];
      byte[] outerPad = new byte[BLOCK_SIZE];
      int i;
      for(i = 0; i < keyBytes.length; ++i) {
         innerPad[i] = (byte)(keyBytes[i] ^ 0x36);
         outerPad[i] = (byte)(keyBytes[i] ^ 0x5c);
      }

      // 54 and 92 equal 0x36 and 0x5c, so a short key acts as if zero-padded to the full block.
      for(; i < BLOCK_SIZE; ++i) {
         innerPad[i] = 54;
         outerPad[i] = 92;
      }

      byte[] innerInput = new byte[BLOCK_SIZE + message.length];
      System.arraycopy(innerPad, 0, innerInput, 0, BLOCK_SIZE);
      System.arraycopy(message, 0, innerInput, BLOCK_SIZE, message.length);
      // The inner hash covers innerPad then the message. The outer hash covers outerPad then this
      // digest.
      byte[] innerHash = HashFunction.hash(innerInput);
      byte[] outerInput = new byte[BLOCK_SIZE + innerHash.length];
      System.arraycopy(outerPad, 0, outerInput, 0, BLOCK_SIZE);
      System.arraycopy(innerHash, 0, outerInput, BLOCK_SIZE, innerHash.length);
      return HashFunction.hash(outerInput);
   }

   // Returns a copy of the array; each byte is XOR-ed with zero.
   public static byte[] copyBytes(byte[] data) {
      byte[] result = new byte[data.length];

      for(int i = 0; i < data.length; ++i) {
         result[i] = (byte)(data[i] ^ 0);
      }

      return result;
   }

   public static String passThrough(String text) {
      return text;
   }
}
