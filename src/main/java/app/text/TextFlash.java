/*
 * Draws a timed overlay on a skill icon: the template image, then, while the time since
 * startMillis is under durationMillis, a progress arc whose colour blinks when active. The step,
 * index and alpha getters return the shared TextDefaults value when its override flag is set, and
 * otherwise this instance's field.
 */
package app.text;

import app.text2.GraphicsWrapper;
import app.text2.ImageEntry;
import app.text2.SkillBar;
import app.text2.SkillTemplate;

public final class TextFlash {
   public SkillTemplate template;
   public ImageEntry[] glyphs;
   public int width;
   public int index;
   public int offset;
   public int fallbackAlpha;
   public int phase;
   public int flags;
   public boolean active = false;
   public int durationMillis;
   public long startMillis;
   public short mode;

   public final void draw(int x, int y, GraphicsWrapper canvas) {
      if(this.template.image != null) canvas.drawImage(this.template.image, x, y, 3);
      long elapsed = System.currentTimeMillis() - this.startMillis;
      if(elapsed < this.durationMillis) {
         canvas.setColor(3355443);
         // while active, alternate the colour every few steps
         if(this.active && SkillBar.tick % 6 > 2) {
            canvas.setColor(4473924);
         }

         // Guards against dividing by zero; for example, elapsed 250 over duration 1000 gives
         // 0.25.
         float progress = this.durationMillis <= 0? 1.0F : (float)elapsed / this.durationMillis;
         canvas.fillProgressArc(x, y, SkillBar.tallBars? 15 : 11, progress);
      } else {
         // Once time runs out, blinking stops even if the caller set active.
         this.active = false;
      }

   }

   public final boolean isRunning() {
      // Uses the same test as draw, but leaves active unchanged.
      return System.currentTimeMillis() - this.startMillis < this.durationMillis;
   }

   public final int currentStep() {
      return TextDefaults.stepOverridden? TextDefaults.lastStep : this.phase;
   }

   public final int currentIndex() {
      return TextDefaults.indexOverridden? TextDefaults.index : this.index;
   }

   public final int currentAlpha() {
      return TextDefaults.alphaOverridden? TextDefaults.baseAlpha : this.fallbackAlpha;
   }
}
