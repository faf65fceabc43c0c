package app.text2;

import java.util.Vector;

/** What the server told the client about the map it is in. The message handler fills it. */
public final class World {
    public static int mapId;
    public static int zoneId;
    public static int zoneCount;
    public static String mapName = "";
    public static int taskId;
    public static int taskStep;
    /** The name of my current task. */
    public static String taskName = "";

    /** Monster */
    public static Vector monsters = new Vector();
    /** Player: the other characters in the map */
    public static Vector players = new Vector();
    /** Npc */
    public static Vector npcs = new Vector();
    /** GroundItem */
    public static Vector groundItems = new Vector();
    /** BagItem */
    public static Vector bag = new Vector();
    /** BagItem */
    public static Vector equipment = new Vector();
    /** Integer player ids */
    public static Vector partyMembers = new Vector();
    /** Skill templates (SkillTemplate) of my character */
    public static Vector skillTemplates = new Vector();
    /** Info lines (String) the server sent, newest last */
    public static Vector messages = new Vector();

    /** Integer map ids the user marked: "Tàn sát" stays there even with few potions. */
    public static Vector markedMaps = new Vector();

    /**
     * Compares by value: Integer.equals matches any Integer holding the same id.
     */
    public static boolean isMarked(int mapId) {
        return markedMaps.contains(new Integer(mapId));
    }

    /** Any zone of the map will do: it is the map I am in and it has one zone. */
    public static boolean matches(int mapId) {
        // A map with several zones never matches, even when it is the current map. A zone count of
        // 0 counts as one.
        return mapId == World.mapId && zoneCount <= 1;
    }

    /** Where the NPC of the template (13: the zone keeper) stands, or null when it is not here. */
    public static EntityDescription npcPosition(int npcTemplateId) {
        // The lookup is left to EntityDescription.of; World's own lists are not searched here.
        return EntityDescription.of(npcTemplateId);
    }

    public static Player findPlayer(int id) {
        // My own character is checked first, because players holds only the others. getMyPlayer
        // must not return null.
        Player me = Player.getMyPlayer();
        if (me.id == id) {
            return me;
        }
        for (int i = 0; i < players.size(); i++) {
            Player p = (Player) players.elementAt(i);
            if (p.id == id) {
                return p;
            }
        }
        return null;
    }

    /** Shows a line of text to the player. */
    public static void addMessage(String text) {
        // Nothing here trims the list; every line is kept.
        messages.addElement(text);
    }

    public static Npc findNpc(int templateId) {
        // The first NPC of that template wins when the map has several.
        for (int i = 0; i < npcs.size(); i++) {
            Npc n = (Npc) npcs.elementAt(i);
            if (n.templateId == templateId) {
                return n;
            }
        }
        return null;
    }
}
