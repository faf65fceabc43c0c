package app.text2;

/** A character: mine ({@link #getMyPlayer()}) or another one in the map. */
public class Player {
    private static Player me = new Player();

    public int id;
    public String name = "";
    public int x, y;
    public int hp, maxHp, mp, maxMp;
    public int level;
    public int status;
    public int classId;
    public int coins;

    /** Potions are drunk below these percents of maxHp and maxMp. */
    public static int hpPercent = 50, mpPercent = 30;
    /** Timed effects on the character (JadeEntry). */
    public java.util.Vector effects = new java.util.Vector();

    /** Drinks one potion of the template (16: HP, 17: MP) from the bag, if there is one. */
    public void usePotion(int templateId) {
        for (int i = 0; i < World.bag.size(); i++) {
            BagItem item = (BagItem) World.bag.elementAt(i);
            if (item.templateId == templateId && item.count > 0) {
                GameService.getInstance().useItem(item.slot, 1);
                return;
            }
        }
    }

    // ---- auto fight (AutoFight, AutoAttackTask, MassacreTask) ----
    /** Switch to a ready skill while the chosen one cools down; use the form skills (67..72) and
     * the special skill 31; a burst (skill 4) only with hp at hpPercent or more. */
    public static boolean autoSwitchSkill = true;
    public static boolean autoFormSkills;
    public static boolean autoSpecialSkill;
    public static boolean checkHpBeforeBurst;
    /** The auto features may act. */
    public static boolean enabled = true;
    /** "Tàn sát" goes back to town when the HP potions run low. */
    public static boolean canReturn;
    /** pk mode: 1 fights the others in mode 1, 3 fights everyone. */
    public int pkMode;
    public int pkTargetId = -1;
    public int attackerId = -1;
    /** Skill: my character's skills with their cooldowns (see updateSkills). */
    public java.util.Vector skills = new java.util.Vector();
    /** The form (transformation) the character has taken, null for none. */
    public Object activeEffect;
    public boolean skillEnabled = true;
    public Monster targetMonster;
    public Player targetPlayer;
    /** The aura (effect 60): to start, to refresh, shown. */
    public boolean auraStarting, auraRefreshing, auraActive;
    /** Locked by the game (trade, dialog): the auto features wait. */
    public boolean locked;
    /** The skill whose animation played last. */
    public SkillTemplate lastAnimation;

    /** Plays the skill's animation on the character and its shot at the target (main screen). */
    public void useSkill(SkillTemplate template, int frame) {
        lastAnimation = template;
        if (app.text.Screens.mainScreen != null) {
            app.text.Screens.mainScreen.playSkill(this, template);
        }
    }

    /** Walks my character to (x, y). */
    public static void moveTo(int x, int y) {
        GameService.getInstance().move(x, y);
    }

    /** The HP potions in the bag. */
    public static int countHpPotions() {
        int n = 0;
        for (int i = 0; i < World.bag.size(); i++) {
            BagItem item = (BagItem) World.bag.elementAt(i);
            if (item.kind == BagItem.KIND_POTION && item.templateId == 16) {
                n += item.count;
            }
        }
        return n;
    }

    /** The worn item in the slot, or null. */
    public static BagItem wornItem(int slot) {
        for (int i = 0; i < World.equipment.size(); i++) {
            BagItem item = (BagItem) World.equipment.elementAt(i);
            if (item.slot == slot) {
                return item;
            }
        }
        return null;
    }

    /** Brings skills in line with World.skillTemplates (a Skill per template, keeping cooldowns). */
    public java.util.Vector updateSkills() {
        java.util.Vector next = new java.util.Vector();
        for (int i = 0; i < World.skillTemplates.size(); i++) {
            SkillTemplate template = (SkillTemplate) World.skillTemplates.elementAt(i);
            Skill skill = null;
            for (int j = 0; j < skills.size() && skill == null; j++) {
                if (((Skill) skills.elementAt(j)).template.id == template.id) {
                    skill = (Skill) skills.elementAt(j);
                }
            }
            next.addElement(skill == null ? new Skill(template) : skill.setTemplate(template));
        }
        skills = next;
        return next;
    }

    public static Player getMyPlayer() {
        return me;
    }

    public boolean isDead() {
        return hp <= 0;
    }
}
