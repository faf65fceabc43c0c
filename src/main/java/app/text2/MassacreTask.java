package app.text2;

import unnamed.Static;

import java.util.Calendar;

public final class MassacreTask
    extends AutoTask {
  static {
    Static.regClass(60);
    // lastState starts at 134 on class load; clears() sets it to 0, outside the 134..137 range.
    cinitclone();
  }

  public int index;
  public static int lastState;

  public final void init(int index, int mapId, int zoneId) {
      super.init();
    // state holds the map id. advance() records it in lastState when it falls in 134..137.
    this.state = mapId;
    targetZoneId = zoneId;
    anyZone = World.matches(mapId);
    this.index = index;
  }

  public final void advance() {
    // remember the last state seen in the 134..137 range
    if(state == 134 || state == 135 || state == 136 || state == 137)
      lastState = state;
    if (isReady()) {
          if (Player.enabled) {
          setReady(true);
        }
    }
    else {
        Calendar cal = Calendar.getInstance();
        cal.get(Calendar.HOUR_OF_DAY);
        cal.get(Calendar.MINUTE);
      // A locked player on a task that is not paused resets the task and ends this step.
      if(
          !paused && Player.getMyPlayer().locked) {
          reset();
          return;
      }
        // it fights here only in the map of its state, when anyZone is set or targetZoneId equals
        // the zone; otherwise travelTo runs.
        if(state == World.mapId &&
         (anyZone || targetZoneId == World.zoneId)) {
          // finish() runs only when all four conditions hold. For example, 4 HP potions is below
          // the limit of 5.
          if(Player.canReturn && Settings.isBlocked() &&
             Player.countHpPotions() < 5 && !World.isMarked(World.mapId)) {
              finish();
            return;
          }
          fightHere(index, currentSkill);
              // Runs after every fight step.
              moveTo( -1);
        }
        else {
    travelTo(state, targetZoneId, label, waitMs);
        }
    }
  }

  public final String toString() {
      // a negative or too large index gives the prefix alone.
      if((index >= 0) && (index < TargetInfo.labels.length))
          return "T\340n s\341t " + TargetInfo.labels[index].name;
    else
      return "T\340n s\341t ";
  }

  public static void cinitclone() {
      lastState = 134;
  }

    public static void clears() {
        lastState = 0;
  }


  /** "Tàn sát" of target index of TargetInfo.labels: in its map and zone. */
  public static MassacreTask forTarget(int index) {
    MassacreTask task = new MassacreTask();
    // index is not checked here, so an out-of-range index throws, unlike toString().
    TargetInfo target = TargetInfo.labels[index];
    task.init(index, target.mapId, target.zoneId);
    task.label = target.name;
    return task;
  }

  /** One step: my skills in line with the server's, then the step of the feature. */
  protected void tick() {
    // The skills are refreshed first, so the fight step uses the current ones.
    Player.getMyPlayer().updateSkills();
    advance();
  }
}
