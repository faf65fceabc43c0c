package app.text2;

import java.util.Vector;

/**
 * Auto fight. Each tick brings skills and targets up to date, then does at most one revive, buff
 * or attack.
 */
public final class AutoFight extends AutoTask {

    // 自动战斗：选择目标、复活倒地的队友并释放技能
    private void performNextAction() {
        Player me = Player.getMyPlayer();
        // Nothing runs while the screen is busy. Each call does at most one action: a revive, a
        // buff, or one attack packet.
        if (!AutoTask.isBusy()) {
            // New picks below go only into these locals. This method never writes them back to
            // me.targetMonster or me.targetPlayer.
            Monster targetMonster = me.targetMonster;
            Player targetPlayer = me.targetPlayer;
            // The player target is picked again when it is missing, ignored, or no longer
            // attackable. findTarget may still leave it null, and then only a monster can be
            // attacked.
            if (AutoSettings.attackPlayers
                    && (targetPlayer == null
                    || AutoSettings.isIgnored(targetPlayer.name)
                    || !AutoTask.canAttack(me, targetPlayer))) {
                targetPlayer = AutoTask.findTarget(me);
            }
            // 目标失效或长时间未攻击时，重新寻找怪物
            if (targetMonster == null
                    || !targetMonster.visible
                    || System.currentTimeMillis() - lastAttackTime > 60000L) {
                // This takes the first monster in list order that is visible, has hp above 0 and
                // has a status other than 0 or 1. It is not the nearest one.
                Vector monsterList = World.monsters;
                int i = 0;
                Monster found;
                while (true) {
                    if (i >= monsterList.size()) {
                        found = null;
                        break;
                    }
                    Monster monster;
                    if ((monster = (Monster) monsterList.elementAt(i)) != null
                            && monster.visible
                            && monster.hp > 0 && monster.status != 0 && monster.status != 1) {
                        found = monster;
                        break;
                    }
                    i++;
                }
                targetMonster = found;
                // The call stops without acting when nothing was found and the last attack was
                // over 60 s ago, or over 10 s ago while not auto-moving.
                if (found == null && (System.currentTimeMillis() - lastAttackTime > 60000L
                        || System.currentTimeMillis() - lastAttackTime > 10000L
                        && !isAutoMoving())) {
                    return;
                }
                approachMonster(targetMonster);
            }
            // 职业6：用复活技能复活倒地的队友
            if (World.partyMembers.size() > 0
                    && me.classId == 6
                    && me.hp > 0) {
                // Only the first type-4 skill is tried. The break below ends the search even if it
                // is cooling down or nobody is down.
                for (int i = 0; i < me.skills.size(); i++) {
                    Skill skill;
                    if ((skill = (Skill) me.skills.elementAt(i)) != null
                            && skill.template.type == 4) {
                        if (!skill.isCoolingDown()) {
                            for (int j = 0; j < World.partyMembers.size(); j++) {
                                PartyMember member;
                                // The player's own party entry is skipped by id. A member whose
                                // player is null is passed over.
                                if ((member = PartyMember.at(j)).playerId != me.id
                                        && member.player != null
                                        && member.player.hp <= 0) {
                                    Player deadPlayer = member.player;
                                    // The player walks over only when more than 50 away on either
                                    // axis. The 500 ms pause comes before the revive request
                                    // either way.
                                    if (Math.abs(me.x - deadPlayer.x) > 50
                                            || Math.abs(me.y - deadPlayer.y) > 50) {
                                        Player.moveTo(deadPlayer.x, deadPlayer.y);
                                    }
                                    ThreadUtil.sleep(500L);
                                    GameService.getInstance().revivePlayer(member.playerId);
                                    // Stamping the skill's start makes the cooldown checks in later
                                    // calls see the revive. The return keeps it to one revive per
                                    // call.
                                    skill.start = System.currentTimeMillis();
                                    skill.animating = true;
                                    me.useSkill(skill.template, 0);
                                    ThreadUtil.sleep(1000L);
                                    return;
                                }
                            }
                        }
                        break;
                    }
                }
            }
            // With no current skill, the call ends after targeting and reviving.
            if (AutoTask.currentSkill != null) {
                Skill skill;
                // 当前技能冷却中时，换用已就绪的技能
                if ((skill = AutoTask.currentSkill).isCoolingDown() && Player.autoSwitchSkill) {
                    for (int i = 0; i < me.skills.size(); i++) {
                        Skill candidate;
                        if ((candidate = (Skill) me.skills.elementAt(i)) != null
                                && System.currentTimeMillis() - candidate.start >= candidate.duration - 300L) {
                            // Leaving this block with break takes the candidate. A continue skips
                            // it. The first candidate in skill order that is taken wins.
                            usable: {
                                if (candidate.template.type == 2) {
                                    // 增益技能：同类增益仍生效时跳过
                                    if ((me.activeEffect == null && Player.autoFormSkills
                                            || candidate.template.id < 67
                                            || candidate.template.id > 72)
                                            && (Player.autoSpecialSkill
                                            || candidate.template.id != 31)
                                            && (candidate.template.id != 15
                                            || me.hp < me.maxHp * Player.hpPercent / 100
                                            && me.skillEnabled)
                                            && (candidate.template.id != 6
                                            || me.skillEnabled)) {
                                        // Buff start and duration are compared in whole seconds.
                                        int nowSeconds = (int) (System.currentTimeMillis() / 1000L);
                                        int j = 0;
                                        while (true) {
                                            if (j >= me.effects.size()) {
                                                // No buff blocks it, so the candidate is taken.
                                                break usable;
                                            }
                                            JadeEntry buff;
                                            // A buff of the same effect type, or of category 7 for
                                            // skill 58, blocks the candidate while 2 s or more
                                            // remain. Example: duration 30, started 29 s ago
                                            // leaves 1 s, so the candidate is taken.
                                            if ((buff = (JadeEntry) me.effects.elementAt(j)) != null
                                                    && (buff.entry.effectType == candidate.template.effectType
                                                    || candidate.template.id == 58
                                                    && buff.entry.category == 7)
                                                    && buff.seconds - (nowSeconds - buff.offset) >= 2) {
                                                break;
                                            }
                                            j++;
                                        }
                                    }
                                    // Reached when a buff rule above fails or a blocking buff was
                                    // found, so this buff candidate is skipped.
                                    continue;
                                }
                                // A candidate that makes this test true is skipped. The ternary
                                // chooses which test applies: the first when the candidate is type
                                // 3 and the target is a type-0 monster above half hp.
                                if (candidate.template.type == 3 && targetMonster != null
                                        && targetMonster.monsterType == 0 && targetMonster.hp > targetMonster.maxHp / 2
                                        ? candidate.template.id == 4
                                        && (!Player.checkHpBeforeBurst
                                        || me.hp >= me.maxHp * Player.hpPercent / 100)
                                        : candidate.template.id != 7
                                        && candidate.template.id != 16
                                        && candidate.template.id != 25
                                        && candidate.template.id != 34
                                        && candidate.template.id != 43 || targetMonster == null
                                        || targetMonster.monsterType == 0 && targetMonster.hp < targetMonster.maxHp / 2
                                        || (candidate.template.id == 7
                                        || candidate.template.id == 16)
                                        && targetMonster.isStunned
                                        || (candidate.template.id == 25
                                        || candidate.template.id == 34)
                                        && !targetMonster.isBoss
                                        || candidate.template.id == 43
                                        && !targetMonster.isElite) {
                                    continue;
                                }
                            }
                            // The taken candidate replaces the current skill for this call only.
                            // AutoTask.currentSkill is left unchanged.
                            skill = candidate;
                            ThreadUtil.sleep(500L);
                            break;
                        }
                    }
                }
                // The skill is selected on the server before any buff or attack request.
                GameService.getInstance().selectSkill(skill.template.id);
                if (skill.template.type == 2) {
                    // Buff skills go out without target lists.
                    GameService.getInstance().useSkill(skill.template.id);
                } else if (AutoSettings.attackPlayers
                        && targetPlayer != null
                        && !AutoTask.isSafe(targetPlayer)
                        && AutoTask.canAttack(me, targetPlayer)) {
                    // 攻击玩家目标及其附近的敌人
                    int rangeX = skill.rangeX;
                    int rangeY = skill.rangeY;
                    AutoTask.targetMobs.removeAllElements();
                    AutoTask.targetChars.removeAllElements();
                    AutoTask.targetChars.addElement(targetPlayer);
                    // The player target already fills one of maxTargets, so maxTargets 5 leaves
                    // room for 4 more. Players are added before monsters, so they take the free
                    // places first.
                    for (int i = 0; i < World.players.size()
                            && AutoTask.targetMobs.size() + AutoTask.targetChars.size() < skill.maxTargets; i++) {
                        Player player;
                        // A player counts as hostile if either side is in pk mode 3, both are in
                        // mode 1, or there is a PK target or attacker link. Players who are down,
                        // in action states 14, 5 or 15, or on the friend list are excluded.
                        if ((player = (Player) World.players.elementAt(i)).hp > 0
                                && player.status != 14
                                && player.status != 5
                                && player.status != 15 && !player.equals(targetPlayer)
                                && (player.pkMode == 3
                                || me.pkMode == 3
                                || player.pkMode == 1 && me.pkMode == 1
                                || me.pkTargetId >= 0 && me.pkTargetId == player.id
                                || me.attackerId >= 0 && me.attackerId == player.id
                                || player.pkTargetId == me.id)
                                && !AutoSettings.isFriend(player.name)
                                && targetPlayer.x - rangeX <= player.x
                                && player.x <= targetPlayer.x + rangeX
                                && targetPlayer.y - rangeY <= player.y
                                && player.y <= targetPlayer.y + rangeY) {
                            AutoTask.targetChars.addElement(player);
                        }
                    }
                    // In this branch monsters are measured by baseX and baseY against the skill's
                    // range around the target player.
                    for (int i = 0; i < World.monsters.size()
                            && AutoTask.targetMobs.size() + AutoTask.targetChars.size() < skill.maxTargets; i++) {
                        Monster monster;
                        if ((monster = (Monster) World.monsters.elementAt(i)) != null && monster.status != 0
                                && monster.status != 1
                                && monster.visible
                                && targetPlayer.x - rangeX <= monster.baseX
                                && monster.baseX <= targetPlayer.x + rangeX
                                && targetPlayer.y - rangeY <= monster.baseY
                                && monster.baseY <= targetPlayer.y + rangeY) {
                            AutoTask.targetMobs.addElement(monster);
                        }
                    }
                    // Effect 60 is added at most once per call. Each block sets auraActive, and
                    // the later blocks need it false.
                    if (Player.wornItem(4) != null
                            && !Player.getMyPlayer().auraStarting
                            && !Player.getMyPlayer().auraRefreshing
                            && !Player.getMyPlayer().auraActive) {
                        Player.getMyPlayer().auraActive = true;
                        EffectManager.addEffect(60, Player.getMyPlayer(), 1);
                    }
                    if (Player.getMyPlayer().auraStarting
                            && !Player.getMyPlayer().auraActive) {
                        Player.getMyPlayer().auraStarting = false;
                        Player.getMyPlayer().auraActive = true;
                        EffectManager.addEffect(60, Player.getMyPlayer(), 1);
                    }
                    if (Player.getMyPlayer().auraRefreshing
                            && !Player.getMyPlayer().auraActive) {
                        Player.getMyPlayer().auraRefreshing = false;
                        Player.getMyPlayer().auraActive = true;
                        EffectManager.addEffect(60, Player.getMyPlayer(), 1);
                    }
                    // The last argument is 1 in the player-target branch and 2 in the
                    // monster-target branch.
                    GameService.getInstance().attack(AutoTask.targetMobs, AutoTask.targetChars, 1);
                } else {
                    // 攻击怪物目标及其附近的敌人
                    if (targetMonster == null
                            || !targetMonster.visible
                            || targetMonster.status == 0 || targetMonster.hp <= 0) {
                        // Returning here skips the attack, the cooldown stamp and the
                        // lastAttackTime update.
                        return;
                    }
                    // Skill types 1 and 3 walk closer only beyond range plus 30. With rangeX 60,
                    // that means more than 90 away.
                    if ((skill.template.type == 1
                            || skill.template.type == 3)
                            && (MathUtil.abs(me.x - targetMonster.x) > skill.rangeX + 30
                            || MathUtil.abs(me.y - targetMonster.y) > skill.rangeY + 30)) {
                        approachMonster(targetMonster);
                    }
                    int rangeX = skill.rangeX;
                    int rangeY = skill.rangeY;
                    AutoTask.targetMobs.removeAllElements();
                    AutoTask.targetChars.removeAllElements();
                    AutoTask.targetMobs.addElement(targetMonster);
                    // Extra monsters are gathered in a fixed box of 100 across and 50 up or down
                    // around the target, not within the skill's range. Players use the skill's
                    // range around the target's baseX and baseY.
                    for (int i = 0; i < World.monsters.size()
                            && AutoTask.targetMobs.size() + AutoTask.targetChars.size() < skill.maxTargets; i++) {
                        Monster monster;
                        if ((monster = (Monster) World.monsters.elementAt(i)) != null && monster.status != 0
                                && monster.status != 1 && !monster.equals(targetMonster)
                                && monster.visible
                                && targetMonster.x - 100 <= monster.x && monster.x <= targetMonster.x + 100
                                && targetMonster.y - 50 <= monster.y
                                && monster.y <= targetMonster.y + 50) {
                            AutoTask.targetMobs.addElement(monster);
                        }
                    }
                    for (int i = 0; i < World.players.size()
                            && AutoTask.targetMobs.size() + AutoTask.targetChars.size() < skill.maxTargets; i++) {
                        Player player;
                        if ((player = (Player) World.players.elementAt(i)).hp > 0
                                && player.status != 14
                                && player.status != 5
                                && player.status != 15
                                && (player.pkMode == 3
                                || me.pkMode == 3
                                || player.pkMode == 1 && me.pkMode == 1
                                || me.pkTargetId >= 0 && me.pkTargetId == player.id
                                || me.attackerId >= 0 && me.attackerId == player.id
                                || player.pkTargetId == me.id)
                                && !AutoSettings.isFriend(player.name)
                                && targetMonster.baseX - rangeX <= player.x
                                && player.x <= targetMonster.baseX + rangeX
                                && targetMonster.baseY - rangeY <= player.y
                                && player.y <= targetMonster.baseY + rangeY) {
                            AutoTask.targetChars.addElement(player);
                        }
                    }
                    if (Player.wornItem(4) != null
                            && !Player.getMyPlayer().auraStarting
                            && !Player.getMyPlayer().auraRefreshing
                            && !Player.getMyPlayer().auraActive) {
                        Player.getMyPlayer().auraActive = true;
                        EffectManager.addEffect(60, Player.getMyPlayer(), 1);
                    }
                    if (Player.getMyPlayer().auraStarting
                            && !Player.getMyPlayer().auraActive) {
                        Player.getMyPlayer().auraStarting = false;
                        Player.getMyPlayer().auraActive = true;
                        EffectManager.addEffect(60, Player.getMyPlayer(), 1);
                    }
                    if (Player.getMyPlayer().auraRefreshing
                            && !Player.getMyPlayer().auraActive) {
                        Player.getMyPlayer().auraRefreshing = false;
                        Player.getMyPlayer().auraActive = true;
                        EffectManager.addEffect(60, Player.getMyPlayer(), 1);
                    }
                    GameService.getInstance().attack(AutoTask.targetMobs, AutoTask.targetChars, 2);
                }
                // The skill's start is stamped only after the full cooldown. A skill taken in the
                // 300 ms early window is not restamped.
                if (System.currentTimeMillis() - skill.start >= skill.duration) {
                    skill.start = System.currentTimeMillis();
                    skill.animating = true;
                    // This flag skips only the local animation. The cooldown stamp above still
                    // happens.
                    if (!AutoSettings.noSkillAnimation) {
                        me.useSkill(skill.template, 0);
                    }
                }
                // This feeds the 10 s and 60 s retarget rules in the next call.
                lastAttackTime = System.currentTimeMillis();
                if (skill.template.id == 15) {
                    // Skill 15 gets an extra 2 s pause after use.
                    ThreadUtil.sleep(2000L);
                }
            }
        }
    }

    public String toString() {
        return "Auto \u0111\u00e1nh";
    }

    /**
     * One step: my skills and my targets brought in line with what the server sent last (a target
     * no longer in the map is out of sight), then the next action.
     */
    protected void tick() {
        Player me = Player.getMyPlayer();
        me.updateSkills();
        // A skill the player no longer has is replaced by Skill.firstAttack, so a stale reference
        // never stays selected.
        if (AutoTask.currentSkill == null || !me.skills.contains(AutoTask.currentSkill)) {
            AutoTask.currentSkill = Skill.firstAttack(me.skills);
        }
        if (me.targetMonster != null) {
            Monster seen = null;
            // The match is by id. If several monsters share it, the last one in the list wins.
            for (int i = 0; i < World.monsters.size(); i++) {
                Monster m = (Monster) World.monsters.elementAt(i);
                if (m.id == me.targetMonster.id) {
                    seen = m;
                }
            }
            if (seen == null) {
                me.targetMonster.visible = false;
            } else {
                // Swapping in the world's object makes hp, position and status come from the
                // latest list rather than the old copy.
                me.targetMonster = seen;
            }
        }
        if (me.targetPlayer != null) {
            // The player target is looked up again by id on every tick.
            me.targetPlayer = World.findPlayer(me.targetPlayer.id);
        }
        performNextAction();
    }
}
