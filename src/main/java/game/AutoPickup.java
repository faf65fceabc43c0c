package game;

import app.text2.AutoTask;
import app.text2.GameService;
import app.text2.GroundItem;
import app.text2.MathUtil;
import app.text2.Player;
import app.text2.World;

// This file shows part of the class AutoJadeRefiner.
public final class AutoPickup extends AutoTask {

  // request every usable jade lying within range of the hero, pausing briefly after each request
  private static void pickUpJades() {
    // The hero is read once per pass.
    Player hero = Player.getMyPlayer();
    // The size is read on every step, so changes to the list during the sleeps are seen.
    for (int i = 0; i < World.groundItems.size(); i++) {
      GroundItem target;
      // Range is measured from the hero's position; beyond that, pickup mode above 2
      // admits any jade, otherwise it must be shared with an accessible owner.
      if (isAccepted((target = (GroundItem) World.groundItems.elementAt(i)))
          && MathUtil.distance(hero.x, hero.y, target.x, target.y) <= 100
          && (pickMode > 2
              || canPickUp(target))) {
        GameService.getInstance().pickUp(target.id);
        // Ten matching jades take at least 500 ms.
        sleep(50L);
      }
    }
  }

  // true if any status entry is flagged, still running and has an effect set
  private static boolean hasActiveEntry() {
    for (int i = 0; i < UserDataManager.statusEntries.size(); i++) {
      StatusEntry entry = (StatusEntry) UserDataManager.statusEntries.elementAt(i);
      // Null slots are skipped.
      if (entry != null
          && entry.enabled
          && entry.timeLeft > 0 && entry.effectId != 0) {
        return true;
      }
    }
    return false;
  }

  /** One pass of the pick-up. */
  protected void tick() {
    // One scan of the ground per pass. Its only pauses are the 50 ms after each request.
    pickUpJades();
  }
}
