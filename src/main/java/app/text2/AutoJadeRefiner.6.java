package app.text2;

public final class AutoJadeRefiner
      extends AutoTask {
   private int maxValue;
   private int count;
   private boolean[] flags;

   public AutoJadeRefiner() {
      super.init();
      this.enabled = true;
      this.state = -2;
      this.maxValue = 199;
      this.count = 0;
      this.flags = new boolean[3];
      this.taskMode = TaskMode.IDLE;
   }

   public final void runMacro() {
      if (!AutoTask.isBusy()) {
         this.taskMode = TaskMode.IDLE;
         Player player = Player.getMyPlayer();
         Mob target = null;
         ObjectVector mobs = GameData.mobs;
         // pick the first living mob that may be attacked
         for (int i = 0; i < mobs.size(); i++) {
            Mob mob = (Mob) mobs.elementAt(i);
            if (mob != null && mob.hp > 0 && mob.status != 0 && mob.status != 1
                  && !mob.ignored) {
               target = mob;
               break;
            }
         }
         if (AutoTask.currentConfig != null && target != null) {
            AutoConfig config = AutoTask.currentConfig;
            // Only skill types 1 and 3 refocus, and only when the target is out of range on either
            // axis.
            if ((config.skill.type == 1 || config.skill.type == 3)
                  && (MathUtil.abs(player.x - target.x) > config.rangeX
                  || MathUtil.abs(player.y - target.y) > config.rangeY)) {
               this.focus(target);
            }
            GameService.getInstance().selectSkill(config.skill.index);
            // Type 2 casts on the player, so the target lists are left as they were.
            if (config.skill.type == 2) {
               GameService.getInstance().useSelfSkill();
            } else {
               AutoTask.targetMobs.removeAllElements();
               AutoTask.targetChars.removeAllElements();
               AutoTask.targetMobs.addElement(target);
               // add nearby mobs around the target until the target limit is reached
               for (int i = 0; i < GameData.mobs.size()
                     && AutoTask.targetMobs.size() + AutoTask.targetChars.size() < config.maxTargets; i++) {
                  Mob mob = (Mob) GameData.mobs.elementAt(i);
                  // Nearby mobs must fall inside a 200 by 100 box centred on the target, edges
                  // included; a target at x=300 accepts x from 200 to 400.
                  if (mob.status != 0 && mob.status != 1 && !mob.equals(target)
                        && !mob.ignored
                        && target.x - 100 <= mob.x && mob.x <= target.x + 100 && target.y - 50 <= mob.y
                        && mob.y <= target.y + 50) {
                     AutoTask.targetMobs.addElement(mob);
                  }
               }
               // Each branch checks and sets requestSent, so a call sends at most one request.
               if (Player.getMyPlayer().items != null
                     && Player.getMyPlayer().items[4] != null
                     && !Player.getMyPlayer().refreshPending
                     && !Player.getMyPlayer().syncPending
                     && !Player.getMyPlayer().requestSent) {
                  Player.getMyPlayer().requestSent = true;
                  RequestSender.send(60, Player.getMyPlayer(), 1);
               }
               if (Player.getMyPlayer().refreshPending && !Player.getMyPlayer().requestSent) {
                  Player.getMyPlayer().refreshPending = false;
                  Player.getMyPlayer().requestSent = true;
                  RequestSender.send(60, Player.getMyPlayer(), 1);
               }
               if (Player.getMyPlayer().syncPending && !Player.getMyPlayer().requestSent) {
                  Player.getMyPlayer().syncPending = false;
                  Player.getMyPlayer().requestSent = true;
                  RequestSender.send(60, Player.getMyPlayer(), 1);
               }
               GameService.getInstance().attack(AutoTask.targetMobs, AutoTask.targetChars, 1);
            }
            // lastSkillTime advances even when skills are disabled, so the delay is still
            // consumed.
            if (System.currentTimeMillis() - config.lastSkillTime >= config.skillDelay) {
               config.lastSkillTime = System.currentTimeMillis();
               config.skillUsed = true;
               if (!GameState.skillDisabled) {
                  player.useSkill(GameData.skills[config.skill.index], 0);
               }
            }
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
      return new StringBuffer().append("AuTo H\u01109x ").append(this.count).toString();
   }
}
