package unnamed;

import app.text2.AutoTask;
import app.text2.BagItem;
import app.text2.World;

/** Puts the auto features of this package in the auto menu (AutoTask.features). */
public final class AutoFeatures {
    private AutoFeatures() {
    }

    public static void register() {
        AutoTask.register(new Smash());
    }

    /**
     * "auto đập đồ": smashes the chosen equipment (by default the first one worn) up to the chosen
     * level (by default the setting auto.smash.target, else the top level).
     */
    public static final class Smash implements Runnable {
        public void run() {
            SmashState state = SmashState.getInstance();
            int slot = state.equipSlot;
            // A negative slot means none was chosen; with no equipment worn it stays negative.
            if (slot < 0 && World.equipment.size() > 0) {
                slot = ((BagItem) World.equipment.elementAt(0)).slot;
            }
            int target = state.target;
            if (target <= 0) {
                String s = System.getProperty("auto.smash.target");
                // A setting that is not a number throws NumberFormatException out of run.
                target = s == null ? Equipment.MAX_LEVEL : Integer.parseInt(s.trim());
            }
            // The chosen slot and target are stored before the smasher runs.
            state.choose(slot, target);
            new AutoEquipSmasher().run();
        }

        public String toString() {
            return "auto đập đồ";
        }
    }
}
