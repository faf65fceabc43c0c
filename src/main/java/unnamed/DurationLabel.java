/*
 * Builds a label by putting the duration into the format template in place of each '#' and caches
 * it on the first describe call, so later changes to durationMillis or format don't alter it.
 */
package unnamed;

public final class DurationLabel {
   private String label = null;
   public int durationMillis;
   public LabelFormat format;

   public final String describe() {
      if (this.label == null) {
         LabelFormat currentFormat = this.format;
         // For types 62, 64 and 70 the value is shown divided by 1000.
         if (currentFormat.type != 62 && currentFormat.type != 64 && currentFormat.type != 70) {
            this.label = StringUtil.replace(currentFormat.template, "#", String.valueOf(this.durationMillis));
         } else {
            // Float division keeps fractions, e.g. 1500 becomes "1.5".
            float seconds = this.durationMillis / 1000.0F;
            this.label = StringUtil.replace(currentFormat.template, "#", String.valueOf(seconds));
         }
      }

      return this.label;
   }
}
