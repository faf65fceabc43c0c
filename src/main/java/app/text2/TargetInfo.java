package app.text2;

/** A target of "Tàn sát": a monster by template, and the map and zone it lives in. */
public final class TargetInfo {
    /** The targets the auto menu offers. */
    public static TargetInfo[] labels = new TargetInfo[0];

    public final String name;
    public final int templateId;
    public final int mapId;
    public final int zoneId;

    public TargetInfo(String name, int templateId, int mapId, int zoneId) {
        this.name = name;
        this.templateId = templateId;
        this.mapId = mapId;
        this.zoneId = zoneId;
    }

    /**
     * The targets of a setting: "name:templateId:mapId:zoneId" entries split by ';' (the setting
     * game.targets of the running program). A malformed entry is left out.
     */
    public static TargetInfo[] parse(String setting) {
        java.util.Vector v = new java.util.Vector();
        // A null setting gives an empty array. An empty entry, as from ";;" or a trailing ';',
        // fails like any malformed one.
        for (int from = 0; setting != null && from < setting.length(); ) {
            int end = setting.indexOf(';', from);
            if (end < 0) {
                end = setting.length();
            }
            String entry = setting.substring(from, end);
            from = end + 1;
            // The last three colons are used, so the name may itself hold colons: "a:b:1:2:3"
            // gives the name "a:b".
            int c3 = entry.lastIndexOf(':');
            // With fewer than three colons, an index stays -1 and substring throws, which drops
            // the entry. A bad number is dropped the same way.
            int c2 = c3 > 0 ? entry.lastIndexOf(':', c3 - 1) : -1;
            int c1 = c2 > 0 ? entry.lastIndexOf(':', c2 - 1) : -1;
            try {
                v.addElement(new TargetInfo(entry.substring(0, c1).trim(),
                        Integer.parseInt(entry.substring(c1 + 1, c2).trim()),
                        Integer.parseInt(entry.substring(c2 + 1, c3).trim()),
                        Integer.parseInt(entry.substring(c3 + 1).trim())));
            } catch (RuntimeException malformed) {
            }
        }
        TargetInfo[] out = new TargetInfo[v.size()];
        v.copyInto(out);
        return out;
    }
}
