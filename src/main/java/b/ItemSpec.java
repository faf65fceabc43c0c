/*
 * Holds one item entry: the constructor maps a type number 0 to 6 onto a fixed code and stores the
 * other arguments as given.
 */
package b;

public final class ItemSpec {
   public int code;
   public int count;
   public int offset;
   public String name;
   public boolean enabled;
   public int weight;
   public int height;

   public ItemSpec(int type, int count, int offset, String name, int weight, boolean enabled) {
      // Any other type leaves code at 0, and this constructor leaves height at 0.
      switch(type) {
      case 0:
         this.code = 647;
         break;
      case 1:
         this.code = 1182;
         break;
      case 2:
         this.code = 1181;
         break;
      case 3:
         this.code = 643;
         break;
      case 4:
         this.code = 645;
         break;
      case 5:
         this.code = 676;
         break;
      case 6:
         this.code = 1119;
      }

      this.count = count;
      this.offset = offset;
      this.name = name;
      this.weight = weight;
      this.enabled = enabled;
   }
}
