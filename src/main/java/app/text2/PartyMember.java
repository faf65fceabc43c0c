package app.text2;

/** An entry of World.partyMembers: the member's id and the member as seen in the map (or null). */
public final class PartyMember {
    public final int playerId;
    public final Player player;

    private PartyMember(int playerId) {
        this.playerId = playerId;
        this.player = World.findPlayer(playerId);
    }

    /** The member at index i of World.partyMembers. */
    public static PartyMember at(int i) {
        return new PartyMember(((Integer) World.partyMembers.elementAt(i)).intValue());
    }
}
