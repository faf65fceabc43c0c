package stubs;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the game server (a host, not rebuilt): listens on the loopback address, reads the
 * client's frames (command byte, data length, data), prints each request, changes its state in
 * the plainest way and sends the whole state back. The state comes from a scenario file.
 * Run: java -cp target/classes stubs.GameServer [scenario] [port]
 * Scenario lines (numbers, then a name that runs to the end of the line):
 *   start map zone | town map | damage n | smashcost n | maxlevel n
 *   me id x y hp maxHp mp maxMp level classId coins name
 *   map mapId zoneCount name | npc map templateId x y name|row|row...
 *   monster map zone id templateId x y hp maxHp boss(0/1) name
 *   player map zone id x y hp maxHp classId name | party playerId
 *   ground map zone id templateId x y ownerId name
 *   bag slot templateId count level kind name | equip slot templateId count level kind name
 *   skill id type cooldown rangeX rangeY maxTargets | task taskId steps name
 *   template id kind name (an item template) | effect templateId seconds effectType category
 *     (a timed effect on me from the start: effectType and category may be left out)
 */
public final class GameServer {
    // server -> client, as app.text2.Cmd
    static final int MAP = 1, ME = 2, MONSTERS = 3, PLAYERS = 4, NPCS = 5, BAG = 6, EQUIPMENT = 7,
            GROUND = 8, TASK = 9, INFO = 10, SKILLS = 11, PARTY = 12;
    // client -> server
    static final int LOGIN = 50, SELECT_SKILL = 51, ATTACK = 52, USE_SKILL = 53, REVIVE = 54,
            PICK_UP = 55, CHANGE_ZONE = 56, CHANGE_MAP = 57, MENU = 58, USE_ITEM = 59,
            REFINE_JADE = 60, SMASH = 61, RETURN_TOWN = 62, RESPAWN = 63, CHAT = 64, MOVE = 65;
    static final String[] NAMES = {"LOGIN", "SELECT_SKILL", "ATTACK", "USE_SKILL", "REVIVE", "PICK_UP",
            "CHANGE_ZONE", "CHANGE_MAP", "MENU", "USE_ITEM", "REFINE_JADE", "SMASH", "RETURN_TOWN",
            "RESPAWN", "CHAT", "MOVE"};
    static final int KIND_STONE = 1, KIND_PROTECTION = 2, KIND_POTION = 4;
    /** client -> server: the answer to a menu's dialog; a quest action */
    static final int CONFIRM_MENU = 66, ACTION = 67;
    /** client -> server: the request the Okaza auto repeats on map 72 (no data) */
    static final int OKAZA = 68;
    /** client -> server: kind (byte), playerId, row, value: an item list was closed */
    static final int LIST_CLOSED = 69;
    /** server -> client, as app.text2.Cmd: the item templates; my timed effects */
    static final int ITEM_TEMPLATES = 13, EFFECTS = 14;
    /** When the scenario was loaded: the effects run from then. */
    final long started = System.currentTimeMillis();
    /** The connections that have had the templates and effects (sent once, with the first answer). */
    private final java.util.Set<DataOutputStream> told = new java.util.HashSet<>();

    /** A thing of the scenario: a line's numbers and its name (the rest of the line). */
    static final class Thing {
        String type;
        int[] n;
        String name;

        Thing(String type, int[] n, String name) {
            this.type = type;
            this.n = n;
            this.name = name;
        }
    }

    final List<Thing> things = new ArrayList<>();
    Thing me;
    int mapId, zoneId, town, taskId, taskStep, damage = 100, smashCost = 1000, maxLevel = 16;
    final List<String> log = new ArrayList<>();
    /** The command of the previous request. */
    int lastCommand;
    private final ServerSocket socket;
    private final List<Socket> clients = new ArrayList<>();

    GameServer(int port, String scenario) throws IOException {
        load(scenario);
        socket = new ServerSocket(port, 10, InetAddress.getLoopbackAddress());
    }

    public static void main(String[] args) throws IOException {
        String scenario = args.length > 0 ? args[0] : "stubs/scenario.txt";
        int port = args.length > 1 ? Integer.parseInt(args[1]) : 19129;
        GameServer server = new GameServer(port, scenario);
        System.out.println("game server stand-in on " + server.socket.getLocalSocketAddress());
        server.serve();
    }

    /** Starts a stand-in on its own thread; port 0 takes a free one. */
    public static GameServer start(int port, String scenario) throws IOException {
        final GameServer server = new GameServer(port, scenario);
        Thread t = new Thread(server::serve);
        t.setDaemon(true);
        t.start();
        return server;
    }

    public int port() {
        return socket.getLocalPort();
    }

    public void stop() throws IOException {
        socket.close();
        synchronized (clients) {
            for (Socket s : clients) {
                s.close();
            }
        }
    }

    /** The requests received so far, as printed. */
    public synchronized List<String> requests() {
        return new ArrayList<>(log);
    }

    void serve() {
        try {
            while (true) {
                final Socket s = socket.accept();
                synchronized (clients) {
                    clients.add(s);
                }
                Thread t = new Thread(() -> talk(s));
                t.setDaemon(true);
                t.start();
            }
        } catch (IOException closed) {
        }
    }

    private void load(String path) throws IOException {
        try (BufferedReader r = new BufferedReader(new FileReader(path, java.nio.charset.StandardCharsets.UTF_8))) {
            for (String line; (line = r.readLine()) != null; ) {
                line = line.trim();
                if (line.isEmpty() || line.startsWith("#")) {
                    continue;
                }
                String[] words = line.split("\\s+");
                List<Integer> nums = new ArrayList<>();
                int i = 1;
                for (; i < words.length && words[i].matches("-?\\d+"); i++) {
                    nums.add(Integer.parseInt(words[i]));
                }
                StringBuilder name = new StringBuilder();
                for (; i < words.length; i++) {
                    name.append(name.length() > 0 ? " " : "").append(words[i]);
                }
                int[] n = new int[nums.size()];
                for (int k = 0; k < n.length; k++) {
                    n[k] = nums.get(k);
                }
                Thing t = new Thing(words[0], n, name.toString());
                switch (words[0]) {
                    case "start": mapId = n[0]; zoneId = n[1]; break;
                    case "town": town = n[0]; break;
                    case "damage": damage = n[0]; break;
                    case "smashcost": smashCost = n[0]; break;
                    case "maxlevel": maxLevel = n[0]; break;
                    case "me": me = t; things.add(t); break;
                    default: things.add(t);
                }
            }
        }
    }

    List<Thing> all(String type) {
        List<Thing> out = new ArrayList<>();
        for (Thing t : things) {
            if (t.type.equals(type)) {
                out.add(t);
            }
        }
        return out;
    }

    /** Things of the type in my map and zone; their first two numbers are map and zone. */
    List<Thing> here(String type) {
        List<Thing> out = new ArrayList<>();
        for (Thing t : all(type)) {
            if (t.n[0] == mapId && t.n[1] == zoneId) {
                out.add(t);
            }
        }
        return out;
    }

    Thing find(String type, int index, int value) {
        for (Thing t : all(type)) {
            if (t.n[index] == value) {
                return t;
            }
        }
        return null;
    }

    private void talk(Socket s) {
        try (DataInputStream in = new DataInputStream(s.getInputStream());
             DataOutputStream out = new DataOutputStream(new java.io.BufferedOutputStream(s.getOutputStream()))) {
            s.setTcpNoDelay(true);
            while (true) {
                int command = in.readByte();
                byte[] data = new byte[in.readInt()];
                in.readFully(data);
                String info;
                synchronized (this) {
                    info = handle(command, new DataInputStream(new java.io.ByteArrayInputStream(data)));
                    sendState(out, info);
                }
            }
        } catch (IOException gone) {
        }
    }

    /** Applies one request; returns the info line for the player, or null. */
    String handle(int command, DataInputStream in) throws IOException {
        String name = command >= LOGIN && command < LOGIN + NAMES.length ? NAMES[command - LOGIN] : "?" + command;
        StringBuilder args = new StringBuilder();
        String info = null;
        switch (command) {
            case LOGIN:
            case CHAT:
                args.append(' ').append(in.readUTF());
                if (command == LOGIN) {
                    in.readUTF();
                }
                break;
            case ATTACK: {
                int[] monsters = ints(in, in.readInt(), args);
                int[] players = ints(in, in.readInt(), args);
                args.append(" skill ").append(in.readInt());
                for (int id : monsters) {
                    Thing m = find("monster", 2, id);
                    if (m != null && m.n[6] > 0) {
                        m.n[6] = Math.max(0, m.n[6] - damage);
                        if (m.n[6] == 0) {
                            things.remove(m);
                            info = m.name + " chết";
                            advanceTask();
                        }
                    }
                }
                for (int id : players) {
                    Thing p = find("player", 2, id);
                    if (p != null) {
                        p.n[5] = Math.max(0, p.n[5] - damage);
                    }
                }
                break;
            }
            case REVIVE: {
                int id = ints(in, 1, args)[0];
                Thing p = find("player", 2, id);
                if (p != null) {
                    p.n[5] = p.n[6];
                }
                break;
            }
            case PICK_UP: {
                int id = ints(in, 1, args)[0];
                Thing ground = find("ground", 2, id);
                if (ground != null && ground.n[0] == mapId && ground.n[1] == zoneId) {
                    things.remove(ground);
                    things.add(new Thing("bag", new int[]{nextSlot(), ground.n[3], 1, 0, 5}, ground.name));
                    info = "Nhặt " + ground.name;
                }
                break;
            }
            case CHANGE_ZONE:
                zoneId = ints(in, 1, args)[0];
                break;
            case CHANGE_MAP: {
                int[] a = ints(in, 2, args);
                mapId = a[0];
                zoneId = a[1];
                if (visited()) {
                    advanceTask();
                }
                break;
            }
            case MENU:
                ints(in, 2, args);
                advanceTask();
                break;
            case USE_ITEM: {
                int[] a = ints(in, 2, args);
                Thing item = find("bag", 0, a[0]);
                if (item != null && item.n[2] > 0) {
                    item.n[2] -= Math.min(a[1], item.n[2]);
                    if (item.n[4] == KIND_POTION) {
                        me.n[3] = me.n[4];
                        me.n[5] = me.n[6];
                    }
                    advanceTask();
                }
                break;
            }
            case REFINE_JADE: {
                int target = ints(in, 1, args)[0];
                int[] materials = ints(in, in.readInt(), args);
                Thing jade = find("bag", 0, target);
                if (jade != null && materials.length > 0 && use(materials)) {
                    jade.n[3]++;
                    info = jade.name + " lên cấp " + jade.n[3];
                }
                break;
            }
            case SMASH: {
                int[] a = ints(in, 2, args);
                int[] stones = ints(in, in.readInt(), args);
                Thing equip = find("equip", 0, a[0]);
                if (equip != null && equip.n[3] < maxLevel && me.n[9] >= smashCost && stones.length > 0
                        && use(stones) && (a[1] < 0 || use(new int[]{a[1]}))) {
                    me.n[9] -= smashCost;
                    equip.n[3]++;
                    info = equip.name + " +" + equip.n[3];
                }
                break;
            }
            case RETURN_TOWN:
                mapId = town;
                zoneId = 0;
                break;
            case RESPAWN:
                me.n[3] = me.n[4];
                break;
            case MOVE: {
                int[] a = ints(in, 2, args);
                me.n[1] = a[0];
                me.n[2] = a[1];
                break;
            }
            case CONFIRM_MENU:
            case ACTION:
                name = command == ACTION ? "ACTION" : "CONFIRM_MENU";
                ints(in, command == ACTION ? 3 : 2, args);
                // Answering the dialog that a MENU just opened counts as part of that MENU.
                if (lastCommand != MENU) {
                    advanceTask();
                }
                break;
            case OKAZA:
                name = "OKAZA";
                break;
            case LIST_CLOSED:
                name = "LIST_CLOSED";
                args.append(' ').append(in.readByte());
                ints(in, 3, args);
                break;
            default:
                while (in.available() >= 4) {
                    args.append(' ').append(in.readInt());
                }
        }
        lastCommand = command;
        String line = name + args;
        System.out.println("request " + line);
        log.add(line);
        return info;
    }

    private static int[] ints(DataInputStream in, int n, StringBuilder args) throws IOException {
        int[] a = new int[n];
        for (int i = 0; i < n; i++) {
            a[i] = in.readInt();
            args.append(' ').append(a[i]);
        }
        return a;
    }

    /** Takes one of each bag slot; false when one is missing or used up. */
    private boolean use(int[] slots) {
        for (int slot : slots) {
            Thing t = find("bag", 0, slot);
            if (t == null || t.n[2] <= 0) {
                return false;
            }
        }
        for (int slot : slots) {
            find("bag", 0, slot).n[2]--;
        }
        return true;
    }

    private int nextSlot() {
        int slot = 0;
        for (Thing t : all("bag")) {
            slot = Math.max(slot, t.n[0] + 1);
        }
        return slot;
    }

    /** A line "visit task step map": arriving in the map completes that step of the task. */
    private boolean visited() {
        for (Thing t : all("visit")) {
            if (t.n[0] == taskId && t.n[1] == taskStep && t.n[2] == mapId) {
                return true;
            }
        }
        return false;
    }

    /** The task's step moves on; past its last step the next task begins. */
    private void advanceTask() {
        Thing task = find("task", 0, taskId);
        if (task == null) {
            return;
        }
        if (++taskStep >= task.n[1]) {
            taskStep = 0;
            taskId++;
        }
    }

    private void sendState(DataOutputStream out, String info) throws IOException {
        frame(out, MAP, o -> {
            o.writeInt(mapId);
            o.writeInt(zoneId);
            Thing map = find("map", 0, mapId);
            o.writeInt(map == null ? 1 : map.n[1]);
            o.writeUTF(map == null ? "" : map.name);
        });
        frame(out, ME, o -> {
            int[] n = me.n;
            o.writeInt(n[0]);
            o.writeUTF(me.name);
            for (int i = 1; i <= 7; i++) {
                o.writeInt(n[i]);
            }
            o.writeInt(n[3] > 0 ? 0 : 14);
            o.writeInt(n[8]);
            o.writeInt(n[9]);
        });
        frame(out, MONSTERS, o -> {
            List<Thing> list = here("monster");
            o.writeInt(list.size());
            for (Thing m : list) {
                o.writeInt(m.n[2]);
                o.writeInt(m.n[3]);
                o.writeInt(m.n[4]);
                o.writeInt(m.n[5]);
                o.writeInt(m.n[6]);
                o.writeInt(m.n[7]);
                o.writeInt(m.n[6] > 0 ? 2 : 0); // status as the mod reads it: 0 dead, 1 dying, 2 up
                o.writeBoolean(m.n[8] != 0);
                o.writeUTF(m.name);
            }
        });
        frame(out, PLAYERS, o -> {
            List<Thing> list = here("player");
            o.writeInt(list.size());
            for (Thing p : list) {
                o.writeInt(p.n[2]);
                o.writeUTF(p.name);
                o.writeInt(p.n[3]);
                o.writeInt(p.n[4]);
                o.writeInt(p.n[5]);
                o.writeInt(p.n[6]);
                o.writeInt(0);
                o.writeInt(0);
                o.writeInt(1);
                o.writeInt(p.n[5] > 0 ? 0 : 14);
                o.writeInt(p.n[7]);
            }
        });
        frame(out, NPCS, o -> {
            List<Thing> list = new ArrayList<>();
            for (Thing t : all("npc")) {
                if (t.n[0] == mapId) {
                    list.add(t);
                }
            }
            o.writeInt(list.size());
            for (Thing t : list) {
                String[] parts = t.name.split("\\|");
                o.writeInt(t.n[1]);
                o.writeInt(t.n[2]);
                o.writeInt(t.n[3]);
                o.writeUTF(parts[0]);
                o.writeInt(parts.length - 1);
                for (int i = 1; i < parts.length; i++) {
                    o.writeUTF(parts[i]);
                }
            }
        });
        frame(out, BAG, o -> items(o, all("bag")));
        frame(out, EQUIPMENT, o -> items(o, all("equip")));
        frame(out, GROUND, o -> {
            List<Thing> list = here("ground");
            o.writeInt(list.size());
            for (Thing ground : list) {
                for (int i = 2; i <= 6; i++) {
                    o.writeInt(ground.n[i]);
                }
                o.writeUTF(ground.name);
            }
        });
        frame(out, SKILLS, o -> {
            List<Thing> list = all("skill");
            o.writeInt(list.size());
            for (Thing t : list) {
                for (int i = 0; i < 6; i++) {
                    o.writeInt(t.n[i]);
                }
            }
        });
        frame(out, PARTY, o -> {
            List<Thing> list = all("party");
            o.writeInt(list.size());
            for (Thing t : list) {
                o.writeInt(t.n[0]);
            }
        });
        if (told.add(out)) {
            tables(out);
        }
        frame(out, TASK, o -> {
            o.writeInt(taskId);
            o.writeInt(taskStep);
            Thing task = find("task", 0, taskId);
            o.writeUTF(task == null ? "" : task.name);
        });
        if (info != null) {
            frame(out, INFO, o -> o.writeUTF(info));
        }
        out.flush();
    }

    /** The item templates and my timed effects (time left counted from the start). */
    private void tables(DataOutputStream out) throws IOException {
        frame(out, ITEM_TEMPLATES, o -> {
            List<Thing> list = all("template");
            o.writeInt(list.size());
            for (Thing t : list) {
                o.writeShort(t.n[0]);
                o.writeByte(t.n[1]);
                o.writeUTF(t.name);
            }
        });
        frame(out, EFFECTS, o -> {
            List<Thing> list = all("effect");
            o.writeInt(list.size());
            for (Thing t : list) {
                o.writeByte(t.n[0]);
                o.writeInt(t.n.length > 2 ? t.n[2] : 0);
                o.writeInt(t.n.length > 3 ? t.n[3] : 0);
                o.writeInt((int) Math.max(0, t.n[1] * 1000L - (System.currentTimeMillis() - started)));
            }
        });
    }

    private static void items(DataOutputStream o, List<Thing> list) throws IOException {
        o.writeInt(list.size());
        for (Thing t : list) {
            for (int i = 0; i < 5; i++) {
                o.writeInt(t.n[i]);
            }
            o.writeUTF(t.name);
        }
    }

    interface Body {
        void write(DataOutputStream o) throws IOException;
    }

    private static void frame(DataOutputStream out, int command, Body body) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        body.write(new DataOutputStream(bytes));
        out.writeByte(command);
        out.writeInt(bytes.size());
        out.write(bytes.toByteArray());
    }
}
