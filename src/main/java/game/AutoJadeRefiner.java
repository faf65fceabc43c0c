package game;

// This file shows part of the class AutoJadeRefiner.
public final class AutoJadeRefiner extends JadeRefinerBase {

  // request every usable jade lying within range of the hero, pausing briefly after each request
  private static void refineAllJades() {
    Hero template = Hero.createJadeTemplate();
    for (int i = 0; i < UserDataManager.jades.size(); i++) {
      Jade target;
      // Range is measured from the jade template's position; beyond that, pickup mode above 2
      // admits any jade, otherwise it must be shared with an accessible owner.
      if (isRefinable((target = (Jade) UserDataManager.jades.elementAt(i)))
          && Geometry.distance(template.x, template.y, target.x, target.y) <= 100
          && (Hero.getPickupMode() > 2
              || target.details.shared && Hero.canAccess(target.details.ownerId))) {
        Connection.getInstance().sendRequest(target.objectId);
        // Ten matching jades take at least 500 ms.
        ThreadUtil.pause(50L);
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
}
