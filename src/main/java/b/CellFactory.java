package b;

import app.text2.Npc;
import app.text2.World;

/** Finds the NPCs of the map. */
public final class CellFactory {
    private CellFactory() {
    }

    /** Where the NPC of the template stands, or null when the map has none. */
    public static Cell findNpc(int templateId) {
        Npc npc = World.findNpc(templateId);
        // Only the first NPC of that template is used, and its cell takes 0 as its third value.
        return npc == null ? null : new Cell(npc.x, npc.y, 0);
    }
}
