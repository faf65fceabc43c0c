package app.text2;

/** A skill my character has, as the server describes it. */
public final class SkillTemplate {
    public int id;
    public int type;
    public int cooldown;
    public int rangeX, rangeY;
    public int maxTargets;
    /** The buff kind a type-2 skill gives (buffs of one kind do not stack). */
    public int effectType;
    /** The icon of the skill bar, null when none is loaded. */
    public javax.microedition.lcdui.Image image;
}
