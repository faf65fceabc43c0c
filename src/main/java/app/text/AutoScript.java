package app.text;

import app.text2.AutoTask;
import app.text2.GameService;
import app.text2.GroundItem;
import app.text2.Monster;
import app.text2.Player;
import app.text2.SkillTemplate;
import app.text2.World;

import java.util.Vector;

/**
 * The driver of a quest chain on the auto thread: each tick goes to the task NPC to take or turn
 * in the task, or runs one action of the task's current step ({@link #handleTask}).
 */
public abstract class AutoScript
    extends AutoTask {

  /**
   * Order matters: a finished chain stops the auto thread before the task table is read, and a
   * dead character is checked before any travel or NPC visit.
   */
  public final void advanceQuest() {
    QuestState quest = QuestState.load();
    if (isFinished(quest)) {
      World.messages.addElement("Xong!");
      AutoTask.stop();
      return;
    }

    // The task NPC's map and id from the task table (-1 each for a task it does not hold).
    byte npcMap = TaskTable.npcMap(quest.taskId);
    byte npcId = TaskTable.npcId(quest.taskId);

    // The hp comes from a fresh load; at 0 or less, fights are switched off until tick sees hp
    // above 0.
    if (QuestState.load().hp <= 0) {
      AutoScript.setActive(false);
    } else if (quest.progress ==
               null) {
      if (World.mapId
          !=
          npcMap) {
        goToMap(npcMap, -2, -1, -1);
      } else {
        NpcMenu.choose(npcId, 0, 0);
        Requests.getInstance().confirmMenu(npcId, 0, -1);
        GameScreen.closeDialogs();
        // Forces the next tick to see a new key, which clears targetItem.
        lastState = -1;
      }
    } else if (quest.progress.step >=
               quest.progress.names.length - 1) {
      // The last step is the turn-in: for task 1, with 6 steps, step 5 and above goes back to the
      // NPC.
      if (World.mapId
          !=
          npcMap) {
        goToMap(npcMap, -2, -1, -1);
      } else {
        NpcMenu.choose(npcId, 0, 0);
        Requests.getInstance().confirmMenu(npcId, 0, -1);
        GameScreen.closeDialogs();
        lastState = -1;
      }
    } else {
      handleTask(quest, npcMap, npcId);
    }
  }

  /** Whether the quest may fight; off while my character is dead. */
  public static boolean active = true;

  /** The task and step worked on last (taskId * 100 + step); -1 after a visit to the task NPC. */
  public int lastState = -1;

  /** The template of the ground item to pick up while fighting, -1 for none. */
  protected int targetItem = -1;

  public static void setActive(boolean on) {
    active = on;
  }

  /** Whether the quest chain is done for this character. */
  public abstract boolean isFinished(QuestState player);

  /** One action of the current task's step; mapId and npcId are the task NPC's. */
  public abstract void handleTask(QuestState player, byte mapId, byte npcId);

  public void initialize() {
    setUp();
    active = true;
    targetItem = -1;
    lastState = -1;
  }

  /** Runs the quest on the auto thread from a fresh state. */
  public void run() {
    initialize();
    super.run();
  }

  /**
   * The auto thread's step: fights again once alive, runs the quest's tick, then gives the server
   * up to 0.3 s to move the task on, so that an answered step is not sent twice.
   */
  protected void tick() {
    QuestState state = QuestState.load();
    if (state.hp > 0) {
      setActive(true);
    }
    // Task 3 at step 2 gives 302; keys stay distinct while steps stay below 100, and the table's
    // longest task has 17.
    int key = state.taskId * 100 + (state.progress == null ? 0 : state.progress.step);
    if (key != lastState) {
      lastState = key;
      targetItem = -1;
    }
    advanceQuest();
    // Up to 15 waits of 20 ms; ends early once the server's task or step differs from the key or a
    // stop is asked.
    for (int i = 0; i < 15 && World.taskId * 100 + World.taskStep == key && !isStopRequested(); i++) {
      sleep(20L);
    }
  }

  /** Travels as {@link #moveTo} does, then waits up to 3 s for the server to put me in the map. */
  public void goToMap(int map, int zone, int x, int y) {
    moveTo(map, zone, x, y);
    for (int i = 0; i < 30 && World.mapId != map && !isStopRequested(); i++) {
      sleep(100L);
    }
  }

  public void setTargetItem(int item) {
    targetItem = item;
  }

  /**
   * One fight action: picks up the target item when it lies here; else walks to the first live
   * monster of the template (any template when mob is below 0) and attacks it together with up to
   * count - 1 more of its kind.
   */
  public void fightMob(int mob, int count) {
    if (!active) {
      return;
    }
    GameService service = GameService.getInstance();
    Vector ground = World.groundItems;
    // A lying target item wins over fighting: one pick-up request and nothing else this call.
    for (int i = 0; targetItem >= 0 && i < ground.size(); i++) {
      GroundItem item = (GroundItem) ground.elementAt(i);
      if (item.templateId == targetItem) {
        service.pickUp(item.id);
        return;
      }
    }
    Vector monsters = World.monsters;
    Vector targets = new Vector();
    // A count of 0 or below still takes one monster.
    for (int i = 0; i < monsters.size() && targets.size() < Math.max(1, count); i++) {
      Monster m = (Monster) monsters.elementAt(i);
      if (!m.isDead() && (mob < 0 || m.templateId == mob)) {
        targets.addElement(m);
      }
    }
    if (targets.isEmpty()) {
      return;
    }
    Monster first = (Monster) targets.elementAt(0);
    Player me = Player.getMyPlayer();
    if (Math.abs(me.x - first.x) > 40 || Math.abs(me.y - first.y) > 40) {
      service.move(first.x, first.y);
    }
    Vector skills = World.skillTemplates;
    int skill = skills.isEmpty() ? 0 : ((SkillTemplate) skills.elementAt(0)).id;
    service.attack(targets, null, skill);
  }

  /** The quest's waits are the auto thread's: a stop ends them. */
  static final class Sleeper {
    static void sleep(long ms) {
      AutoTask.sleep(ms);
    }
  }
}
