package app.text;

import app.text2.GameService;

/** The menu of an NPC: opened on screen, a row chosen through the server. */
public final class NpcMenu {
    /** The template id of the NPC whose menu is open, -1 for none. */
    public static int openNpc = -1;

    private NpcMenu() {
    }

    /** Opens the NPC's menu; its rows are the ones the server gave with the NPC. */
    public static void open(int npc) {
        openNpc = npc;
    }

    /** Chooses a row of the NPC's menu; option picks among the row's sub-rows, 0 for the first. */
    public static void choose(int npc, int row, int option) {
        // The open mark is set before the request, so the screen shows this NPC's rows at once.
        openNpc = npc;
        GameService.getInstance().chooseMenu(npc, row);
    }
}
