package app.text2;

import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Vector;

/** The requests to the game server: each writes one message and sends it on the session. */
public final class GameService {
    /**
     * The single shared instance, created when the class loads; every request goes through it.
     */
    private static final GameService instance = new GameService();

    public static GameService getInstance() {
        return instance;
    }

    private static StreamPacket packet(byte command) {
        return new StreamPacket(command);
    }

    /**
     * A request made while disconnected is dropped, not queued or retried.
     */
    private static void send(StreamPacket p) {
        if (Session.isConnected()) {
            Session.state.send(p);
        }
    }

    /**
     * Each argument is written as a 4-byte big-endian int in array order. If a write fails, the
     * packet is still sent with whatever was written before the failure.
     */
    private static void send(byte command, int[] args) {
        StreamPacket p = packet(command);
        try {
            for (int i = 0; i < args.length; i++) {
                p.getDataOut().writeInt(args[i]);
            }
        } catch (IOException e) {
        }
        send(p);
    }

    public void login(String user, String password) {
        // writeUTF puts a 2-byte length before each string. A string over 65535 encoded bytes
        // makes writeUTF throw; that is caught here and the packet is sent incomplete.
        StreamPacket p = packet(Cmd.LOGIN);
        try {
            p.getDataOut().writeUTF(user);
            p.getDataOut().writeUTF(password);
        } catch (IOException e) {
        }
        send(p);
    }

    public void selectSkill(int skillId) {
        send(Cmd.SELECT_SKILL, new int[]{skillId});
    }

    /** Attacks the Monsters and Players of the two lists with the skill. */
    public void attack(Vector monsters, Vector players, int skillId) {
        StreamPacket p = packet(Cmd.ATTACK);
        DataOutputStream out = p.getDataOut();
        try {
            // Layout: monster count, monster ids, player count, player ids, then skillId. A null
            // list is sent as count 0. Any element that is not a Monster or Player throws
            // ClassCastException, which is not caught.
            out.writeInt(monsters == null ? 0 : monsters.size());
            for (int i = 0; monsters != null && i < monsters.size(); i++) {
                out.writeInt(((Monster) monsters.elementAt(i)).id);
            }
            out.writeInt(players == null ? 0 : players.size());
            for (int i = 0; players != null && i < players.size(); i++) {
                out.writeInt(((Player) players.elementAt(i)).id);
            }
            out.writeInt(skillId);
        } catch (IOException e) {
        }
        send(p);
    }

    public void useSkill(int skillId) {
        send(Cmd.USE_SKILL, new int[]{skillId});
    }

    public void revivePlayer(int playerId) {
        send(Cmd.REVIVE, new int[]{playerId});
    }

    public void pickUp(int groundItemId) {
        send(Cmd.PICK_UP, new int[]{groundItemId});
    }

    public void changeZone(int zoneId) {
        send(Cmd.CHANGE_ZONE, new int[]{zoneId});
    }

    public void changeMap(int mapId, int zoneId) {
        send(Cmd.CHANGE_MAP, new int[]{mapId, zoneId});
    }

    public void chooseMenu(int npcTemplateId, int row) {
        send(Cmd.MENU, new int[]{npcTemplateId, row});
    }

    public void confirmMenu(int npcTemplateId, int row) {
        send(Cmd.CONFIRM_MENU, new int[]{npcTemplateId, row});
    }

    public void action(int action, int target, int value) {
        send(Cmd.ACTION, new int[]{action, target, value});
    }

    /** The Okaza request (map 72), which the Okaza auto repeats. */
    public void okaza() {
        // Sends the command with no arguments.
        send(Cmd.OKAZA, new int[0]);
    }

    /** Tells the server that the item list it opened was closed. */
    public void closeList(byte kind, int playerId, int row, int value) {
        // Layout: kind as a single byte, then three 4-byte ints.
        StreamPacket p = packet(Cmd.LIST_CLOSED);
        try {
            p.getDataOut().writeByte(kind);
            p.getDataOut().writeInt(playerId);
            p.getDataOut().writeInt(row);
            p.getDataOut().writeInt(value);
        } catch (IOException e) {
        }
        send(p);
    }

    public void useItem(int slot, int quantity) {
        send(Cmd.USE_ITEM, new int[]{slot, quantity});
    }

    public void refineJade(int targetSlot, int[] materialSlots) {
        // Layout: target slot, material count, then the material slots. For example, target 5 with
        // materials {7, 9} sends 5, 2, 7, 9. A null array throws before anything is sent.
        int[] args = new int[materialSlots.length + 2];
        args[0] = targetSlot;
        args[1] = materialSlots.length;
        System.arraycopy(materialSlots, 0, args, 2, materialSlots.length);
        send(Cmd.REFINE_JADE, args);
    }

    public void smash(int equipmentSlot, int protectionSlot, int[] stoneSlots) {
        // Layout: equipment slot, protection slot, stone count, then the stone slots, in that
        // order.
        int[] args = new int[stoneSlots.length + 3];
        args[0] = equipmentSlot;
        args[1] = protectionSlot;
        args[2] = stoneSlots.length;
        System.arraycopy(stoneSlots, 0, args, 3, stoneSlots.length);
        send(Cmd.SMASH, args);
    }

    public void returnToTown() {
        send(Cmd.RETURN_TOWN, new int[0]);
    }

    public void respawn() {
        send(Cmd.RESPAWN, new int[0]);
    }

    public void move(int x, int y) {
        send(Cmd.MOVE, new int[]{x, y});
    }

    public void chat(String text) {
        StreamPacket p = packet(Cmd.CHAT);
        try {
            p.getDataOut().writeUTF(text);
        } catch (IOException e) {
        }
        send(p);
    }
}
