package app.text2;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.Vector;

/**
 * The tables the server fills, read by the message handler: item templates by short id
 * (unnamed.Bootstrap and unnamed.Registry), my timed effects (JadeEntry with its EntryType table)
 * and the party markers (text.Token, relinked to the characters of the map).
 */
public final class ServerTables {
    private ServerTables() {
    }

    /** Cmd.ITEM_TEMPLATES: count, then id (short), kind (byte), name (UTF). */
    static void readTemplates(DataInputStream in) throws IOException {
        for (int n = in.readInt(); n > 0; n--) {
            short id = in.readShort();
            byte kind = in.readByte();
            String name = in.readUTF();
            unnamed.Bootstrap.put(new unnamed.Item(id, kind, (byte) 0, name, "", (byte) 0,
                    (short) 0, (short) 0, true));
            unnamed.Registry.put(new unnamed.Record(id, name));
        }
    }

    /**
     * Cmd.EFFECTS: count, then templateId (byte), effectType, category, time left (ms). Each one
     * becomes a JadeEntry in my effects, started now (offset in seconds, as the autos read it).
     */
    static void readEffects(DataInputStream in) throws IOException {
        Vector effects = new Vector();
        int now = (int) (System.currentTimeMillis() / 1000L);
        for (int n = in.readInt(); n > 0; n--) {
            byte id = in.readByte();
            EntryType type = entryType(id);
            type.effectType = in.readInt();
            type.category = in.readInt();
            effects.addElement(new JadeEntry(id, now, in.readInt(), (short) 0));
        }
        Player.getMyPlayer().effects = effects;
    }

    /** The kind of effect id in JadeEntry.entries, the table grown and the kind made as needed. */
    static synchronized EntryType entryType(int id) {
        EntryType[] table = JadeEntry.entries;
        if (table == null || table.length <= id) {
            EntryType[] grown = new EntryType[id + 1];
            if (table != null) {
                System.arraycopy(table, 0, grown, 0, table.length);
            }
            JadeEntry.entries = table = grown;
        }
        if (table[id] == null) {
            table[id] = new EntryType();
            table[id].id = id;
        }
        return table[id];
    }

    /**
     * On Cmd.PARTY: a marker (text.Token keyed by the player id) for each party member, the ones
     * already there kept, then every marker relinked to its character in the map.
     */
    static void relinkParty(Vector party) {
        Vector tokens = new Vector();
        for (int i = 0; i < party.size(); i++) {
            int id = ((Integer) party.elementAt(i)).intValue();
            text.Token token = null;
            for (int j = 0; j < text.Registry.tokens.size() && token == null; j++) {
                if (((text.Token) text.Registry.tokens.elementAt(j)).key == id) {
                    token = (text.Token) text.Registry.tokens.elementAt(j);
                }
            }
            if (token == null) {
                Player p = World.findPlayer(id);
                token = new text.Token(id, (byte) 0, p == null ? "" : p.name, true);
            }
            tokens.addElement(token);
        }
        text.Registry.tokens = tokens;
        text.Token.refreshOwners();
    }
}
