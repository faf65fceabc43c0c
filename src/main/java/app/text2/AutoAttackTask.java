package app.text2;

import java.util.Vector;

public final class AutoAttackTask
      extends AutoTask {
   private int maxValue;
   private int count;
   private boolean[] flags;

   /**
    * Starts enabled and idle with count 0, which toString shows.
    */
   public AutoAttackTask() {
      super.init();
      this.enabled = true;
      this.state = -2;
      this.maxValue = 199;
      this.count = 0;
      this.flags = new boolean[3];
      this.taskMode = TaskMode.IDLE;
   }

   public final void runMacro() {
      // When busy, the call only sets the waiting flag: no target, skill or focus change.
      if (!AutoTask.isBusy()) {
         this.taskMode = TaskMode.IDLE;
         Player player = Player.getMyPlayer();
         Monster target = null;
         Vector mobs = World.monsters;
         // pick the first living mob that may be attacked
         for (int i = 0; i < mobs.size(); i++) {
            Monster mob = (Monster) mobs.elementAt(i);
            // A mob with hp 0 or less, status 0 or 1, or marked ignored is never the first target.
            if (mob != null && mob.hp > 0 && mob.status != 0 && mob.status != 1
                  && !mob.ignored) {
               target = mob;
               break;
            }
         }
         // No current skill or no target: nothing is sent, but focus is still cleared below.
         if (AutoTask.currentSkill != null && target != null) {
            Skill skill = AutoTask.currentSkill;
            // Only skill types 1 and 3 refocus, and only when the target is out of range on either
            // axis.
            if ((skill.template.type == 1 || skill.template.type == 3)
                  && (MathUtil.abs(player.x - target.x) > skill.rangeX
                  || MathUtil.abs(player.y - target.y) > skill.rangeY)) {
               this.approachMonster(target);
            }
            // The skill is selected on the server before it is cast or attacked with.
            GameService.getInstance().selectSkill(skill.template.id);
            // Type 2 casts on the player, so the target lists are left as they were.
            if (skill.template.type == 2) {
               GameService.getInstance().useSkill(skill.template.id);
            } else {
               AutoTask.targetMobs.removeAllElements();
               AutoTask.targetChars.removeAllElements();
               AutoTask.targetMobs.addElement(target);
               // add nearby mobs around the target until the target limit is reached
               for (int i = 0; i < World.monsters.size()
                     && AutoTask.targetMobs.size() + AutoTask.targetChars.size() < skill.maxTargets; i++) {
                  Monster mob = (Monster) World.monsters.elementAt(i);
                  // Nearby mobs must fall inside a 200 by 100 box centred on the target, edges
                  // included; a target at x=300 accepts x from 200 to 400.
                  if (mob != null && mob.status != 0 && mob.status != 1 && !mob.equals(target)
                        && !mob.ignored
                        && target.x - 100 <= mob.x && mob.x <= target.x + 100 && target.y - 50 <= mob.y
                        && mob.y <= target.y + 50) {
                     AutoTask.targetMobs.addElement(mob);
                  }
               }
               // Each branch checks and sets auraActive, so a call sends at most one request.
               if (Player.wornItem(4) != null
                     && !Player.getMyPlayer().auraStarting
                     && !Player.getMyPlayer().auraRefreshing
                     && !Player.getMyPlayer().auraActive) {
                  Player.getMyPlayer().auraActive = true;
                  EffectManager.addEffect(60, Player.getMyPlayer(), 1);
               }
               if (Player.getMyPlayer().auraStarting && !Player.getMyPlayer().auraActive) {
                  Player.getMyPlayer().auraStarting = false;
                  Player.getMyPlayer().auraActive = true;
                  EffectManager.addEffect(60, Player.getMyPlayer(), 1);
               }
               if (Player.getMyPlayer().auraRefreshing && !Player.getMyPlayer().auraActive) {
                  Player.getMyPlayer().auraRefreshing = false;
                  Player.getMyPlayer().auraActive = true;
                  EffectManager.addEffect(60, Player.getMyPlayer(), 1);
               }
               GameService.getInstance().attack(AutoTask.targetMobs, AutoTask.targetChars, 1);
            }
            // The skill's start advances even when its animation is off, so the delay is still
            // consumed.
            if (System.currentTimeMillis() - skill.start >= skill.duration) {
               skill.start = System.currentTimeMillis();
               skill.animating = true;
               if (!AutoSettings.noSkillAnimation) {
                  player.useSkill(skill.template, 0);
               }
            }
            // Set only when a skill and a target were both present.
            this.lastAttackTime = System.currentTimeMillis();
         }
         // Focus is cleared on every call that is not busy, even right after focusing the target.
         this.focusIndex(-1);
         return;
      }
      AutoTask.setWaiting(true);
   }

   @Override
   public final String toString() {
      // The count is appended to the label: count 3 ends it with "3".
      return new StringBuffer().append("AuTo H\u01109x ").append(this.count).toString();
   }

   /** One step of the feature: my skills in line with the server's, then the macro. */
   protected void tick() {
      Player.getMyPlayer().updateSkills();
      // A skill missing from my refreshed list is replaced by Skill.firstAttack over my skills.
      if (AutoTask.currentSkill == null || !Player.getMyPlayer().skills.contains(AutoTask.currentSkill)) {
         AutoTask.currentSkill = Skill.firstAttack(Player.getMyPlayer().skills);
      }
      runMacro();
   }
}
