package app.text2;

/** A position as the zone sweep (LevelSweepTask) sees it: an NPC's, or my character's. */
public final class EntityDescription {
    public final int x;
    public final int y;

    private EntityDescription(int x, int y) {
        this.x = x;
        this.y = y;
    }

    /** Where my character stands. */
    public static EntityDescription getLocal() {
        Player me = Player.getMyPlayer();
        // A copy of the position, so later moves of the character do not change it.
        return new EntityDescription(me.x, me.y);
    }

    public static void walkTo(int x, int y) {
        Player.moveTo(x, y);
    }

    /** Where the NPC of the template stands, or null when it is not in the map. */
    static EntityDescription of(int npcTemplateId) {
        Npc npc = World.findNpc(npcTemplateId);
        // Null when the NPC is not in the map, so callers must check it before reading x and y.
        return npc == null ? null : new EntityDescription(npc.x, npc.y);
    }
}
