package unnamed;

/** A record the client keeps by its short id: a server table row or a saved login, with its name. */
public final class Record {
    public short id;
    public String name;
    public byte[] data;

    public Record(short id, String name) {
        this.id = id;
        this.name = name;
    }
}
