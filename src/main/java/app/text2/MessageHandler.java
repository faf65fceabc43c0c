package app.text2;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.util.Vector;

/** Reads the server's messages into the world state. */
public final class MessageHandler {
    public static void handle(byte command, byte[] data) {
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(data));
        try {
            switch (command) {
                case Cmd.MAP:
                    World.mapId = in.readInt();
                    World.zoneId = in.readInt();
                    World.zoneCount = in.readInt();
                    World.mapName = in.readUTF();
                    break;
                case Cmd.ME:
                    readPlayer(in, Player.getMyPlayer());
                    Player.getMyPlayer().coins = in.readInt();
                    break;
                case Cmd.MONSTERS:
                    World.monsters = readMonsters(in);
                    break;
                case Cmd.PLAYERS:
                    World.players = readPlayers(in);
                    break;
                case Cmd.NPCS:
                    World.npcs = readNpcs(in);
                    break;
                case Cmd.BAG:
                    World.bag = readItems(in);
                    break;
                case Cmd.EQUIPMENT:
                    World.equipment = readItems(in);
                    break;
                case Cmd.GROUND:
                    World.groundItems = readGround(in);
                    break;
                case Cmd.TASK:
                    World.taskId = in.readInt();
                    World.taskStep = in.readInt();
                    World.taskName = in.readUTF();
                    break;
                case Cmd.INFO:
                    World.messages.addElement(in.readUTF());
                    break;
                case Cmd.SKILLS:
                    World.skillTemplates = readSkills(in);
                    break;
                case Cmd.PARTY:
                    Vector party = new Vector();
                    for (int n = in.readInt(); n > 0; n--) {
                        party.addElement(new Integer(in.readInt()));
                    }
                    World.partyMembers = party;
                    ServerTables.relinkParty(party);
                    break;
                case Cmd.ITEM_TEMPLATES:
                    ServerTables.readTemplates(in);
                    break;
                case Cmd.EFFECTS:
                    ServerTables.readEffects(in);
                    break;
                default:
                    break;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private static void readPlayer(DataInputStream in, Player p) throws IOException {
        p.id = in.readInt();
        p.name = in.readUTF();
        p.x = in.readInt();
        p.y = in.readInt();
        p.hp = in.readInt();
        p.maxHp = in.readInt();
        p.mp = in.readInt();
        p.maxMp = in.readInt();
        p.level = in.readInt();
        p.status = in.readInt();
        p.classId = in.readInt();
    }

    private static Vector readPlayers(DataInputStream in) throws IOException {
        Vector v = new Vector();
        for (int n = in.readInt(); n > 0; n--) {
            Player player = new Player();
            readPlayer(in, player);
            v.addElement(player);
        }
        return v;
    }

    private static Vector readMonsters(DataInputStream in) throws IOException {
        Vector v = new Vector();
        for (int n = in.readInt(); n > 0; n--) {
            Monster monster = new Monster();
            monster.id = in.readInt();
            monster.templateId = in.readInt();
            monster.x = in.readInt();
            monster.y = in.readInt();
            monster.hp = in.readInt();
            monster.maxHp = in.readInt();
            monster.status = in.readInt();
            monster.isBoss = in.readBoolean();
            monster.baseX = monster.x;
            monster.baseY = monster.y;
            monster.name = in.readUTF();
            v.addElement(monster);
        }
        return v;
    }

    private static Vector readNpcs(DataInputStream in) throws IOException {
        Vector v = new Vector();
        for (int n = in.readInt(); n > 0; n--) {
            Npc npc = new Npc();
            npc.templateId = in.readInt();
            npc.x = in.readInt();
            npc.y = in.readInt();
            npc.name = in.readUTF();
            npc.menu = new String[in.readInt()];
            for (int i = 0; i < npc.menu.length; i++) {
                npc.menu[i] = in.readUTF();
            }
            v.addElement(npc);
        }
        return v;
    }

    private static Vector readItems(DataInputStream in) throws IOException {
        Vector v = new Vector();
        for (int n = in.readInt(); n > 0; n--) {
            BagItem item = new BagItem();
            item.slot = in.readInt();
            item.templateId = in.readInt();
            item.count = in.readInt();
            item.level = in.readInt();
            item.kind = in.readInt();
            item.name = in.readUTF();
            v.addElement(item);
        }
        return v;
    }

    private static Vector readGround(DataInputStream in) throws IOException {
        Vector v = new Vector();
        for (int n = in.readInt(); n > 0; n--) {
            GroundItem item = new GroundItem();
            item.id = in.readInt();
            item.templateId = in.readInt();
            item.x = in.readInt();
            item.y = in.readInt();
            item.ownerId = in.readInt();
            item.name = in.readUTF();
            v.addElement(item);
        }
        return v;
    }

    private static Vector readSkills(DataInputStream in) throws IOException {
        Vector v = new Vector();
        for (int n = in.readInt(); n > 0; n--) {
            SkillTemplate skill = new SkillTemplate();
            skill.id = in.readInt();
            skill.type = in.readInt();
            skill.cooldown = in.readInt();
            skill.rangeX = in.readInt();
            skill.rangeY = in.readInt();
            skill.maxTargets = in.readInt();
            v.addElement(skill);
        }
        return v;
    }
}
