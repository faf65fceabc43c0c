package app.text2;

/**
 * Command bytes of the messages between the client and the game server. A frame on the wire is
 * the command byte, the data length (int) and the data.
 */
public final class Cmd {
    // server -> client
    /** mapId, zoneId, zoneCount (int), mapName (UTF) */
    public static final byte MAP = 1;
    /** id, name, x, y, hp, maxHp, mp, maxMp, level, status, coins */
    public static final byte ME = 2;
    /** count, then id, templateId, x, y, hp, maxHp, status, boss (boolean), name */
    public static final byte MONSTERS = 3;
    /** count, then id, name, x, y, hp, maxHp, status, classId */
    public static final byte PLAYERS = 4;
    /** count, then templateId, x, y, name, menu row count, rows (UTF) */
    public static final byte NPCS = 5;
    /** count, then slot, templateId, count, level, kind, name */
    public static final byte BAG = 6;
    /** count, then slot, templateId, count, level, kind, name */
    public static final byte EQUIPMENT = 7;
    /** count, then id, templateId, x, y, ownerId, name */
    public static final byte GROUND = 8;
    /** taskId, step */
    public static final byte TASK = 9;
    /** a line of text for the player */
    public static final byte INFO = 10;
    /** count, then templateId, type, cooldown (ms), rangeX, rangeY, maxTargets */
    public static final byte SKILLS = 11;
    /** count, then playerId */
    public static final byte PARTY = 12;
    /** count, then id (short), kind (byte), name (UTF): the item templates by short id */
    public static final byte ITEM_TEMPLATES = 13;
    /** count, then templateId (byte), effectType, category, time left (ms): my timed effects */
    public static final byte EFFECTS = 14;

    // client -> server
    /** user, password */
    public static final byte LOGIN = 50;
    /** skill templateId */
    public static final byte SELECT_SKILL = 51;
    /** monster count, ids, player count, ids, skill templateId */
    public static final byte ATTACK = 52;
    /** skill templateId: a skill on myself (buff, aura) */
    public static final byte USE_SKILL = 53;
    /** playerId */
    public static final byte REVIVE = 54;
    /** ground item id */
    public static final byte PICK_UP = 55;
    /** zoneId */
    public static final byte CHANGE_ZONE = 56;
    /** mapId, zoneId */
    public static final byte CHANGE_MAP = 57;
    /** npc templateId, row */
    public static final byte MENU = 58;
    /** bag slot, quantity */
    public static final byte USE_ITEM = 59;
    /** target slot, material count, material slots */
    public static final byte REFINE_JADE = 60;
    /** equipment slot, protection slot (-1 none), stone count, stone slots */
    public static final byte SMASH = 61;
    /**
     * Commands from the server use 1 to 14 and commands from the client start at 50, so the two
     * ranges never overlap. A new command must stay in its range and be unique. Every value must
     * fit in a signed byte, so it must be at most 127.
     */
    public static final byte RETURN_TOWN = 62;
    /**
     * Sits next to REVIVE (54), which names a player in its data.
     */
    public static final byte RESPAWN = 63;
    /** text */
    public static final byte CHAT = 64;
    /** x, y */
    public static final byte MOVE = 65;
    /** npc templateId, row: the answer to the dialog a menu row opened */
    public static final byte CONFIRM_MENU = 66;
    /** action, target, value: a quest action */
    public static final byte ACTION = 67;
    /** no data: the request the Okaza auto repeats while standing on map 72 */
    public static final byte OKAZA = 68;
    /** kind (byte), playerId, menu row, value: an item list the server opened was closed */
    public static final byte LIST_CLOSED = 69;
}
