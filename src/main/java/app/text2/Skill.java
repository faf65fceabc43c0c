package app.text2;

import unnamed.ScaledGraphics;

public final class Skill {

    public final void drawFrame(int x, int y, ScaledGraphics canvas) {
        if (template.image != null) canvas.drawImage(template.image, x, y, 3);
        long elapsed;
        if ((elapsed = System.currentTimeMillis() - start) < duration) {
            canvas.setColor(3355443);
            // Blink the bar colour while animating
            if (animating && SkillBar.tick % 6 > 2) {
                canvas.setColor(4473924);
            }
            // Fraction of the run elapsed, e.g. 250 ms of 1000 gives 0.25; the guard avoids
            // dividing by zero when duration is not positive.
            float fraction = duration <= 0 ? 1.0F : (float) elapsed / duration;
            canvas.fillRadialProgress(x, y, SkillBar.tallBars ? 15 : 11, fraction);
            return;
        }
        // Reached only once the duration has passed, so the flag stays set for the whole run.
        animating = false;
    }

    public final boolean isCoolingDown() {
        // Uses the same time test as drawFrame and ignores the animating flag.
        return System.currentTimeMillis() - start < duration;
    }

    // The global setting wins over this instance's value when enabled
    public final int getRangeX() {
        return Settings.overrideRangeX ? Settings.rangeX : rangeX;
    }

    public final int getRangeY() {
        return Settings.overrideRangeY ? Settings.rangeY : rangeY;
    }

    public final int getMaxTargets() {
        return Settings.overrideMaxTargets ? Settings.maxTargets : maxTargets;
    }

    public short refineLevel;

    public long start;

    public int duration;

    public int offsetX;

    public int width;

    public int rangeX;

    public int rangeY;

    public ImageEntry[] frames;

    public SkillTemplate template;

    public int maxTargets;

    public int fallbackAlpha;

    public boolean animating = false;

    public Skill(SkillTemplate template) {
        setTemplate(template);
    }

    /** Takes the server's values of the skill; the time of the last use stays. */
    public Skill setTemplate(SkillTemplate template) {
        this.template = template;
        duration = template.cooldown;
        rangeX = template.rangeX;
        rangeY = template.rangeY;
        maxTargets = template.maxTargets;
        return this;
    }

    /** The first skill of the list that attacks (not a buff, type 2, nor a revive, type 4). */
    public static Skill firstAttack(java.util.Vector skills) {
        for (int i = 0; i < skills.size(); i++) {
            Skill s = (Skill) skills.elementAt(i);
            if (s.template.type != 2 && s.template.type != 4) {
                return s;
            }
        }
        return null;
    }

}
