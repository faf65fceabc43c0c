package app.text;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

import app.text2.Npc;
import app.text2.Player;
import app.text2.World;

/**
 * The main screen: where I am, the last line the server sent and the open NPC menu; '*' opens the
 * auto menu.
 */
public final class MainScreen extends Handler {

    protected void paint(Graphics g) {
        g.setColor(0x203020);
        g.fillRect(0, 0, g.getClipX() + g.getClipWidth(), g.getClipY() + g.getClipHeight());
        g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
        g.setColor(0xFFFFFF);
        Player me = Player.getMyPlayer();
        g.drawString(me.name + "  " + World.mapName + " (" + World.zoneId + ")", 4, 4, Graphics.TOP | Graphics.LEFT);
        g.drawString("HP " + me.hp + "/" + me.maxHp, 4, 22, Graphics.TOP | Graphics.LEFT);
        if (World.messages.size() > 0) {
            g.drawString((String) World.messages.lastElement(), 4, 40, Graphics.TOP | Graphics.LEFT);
        }
        Npc npc = NpcMenu.openNpc < 0 ? null : World.findNpc(NpcMenu.openNpc);
        for (int i = 0; npc != null && i < npc.menu.length; i++) {
            g.drawString(npc.menu[i], 12, 62 + i * 16, Graphics.TOP | Graphics.LEFT);
        }
    }
}
