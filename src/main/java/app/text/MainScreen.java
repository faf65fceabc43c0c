package app.text;

import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.TextBox;

import app.Ops;
import app.StepWriter;
import app.text2.BagItem;
import app.text2.GameService;
import app.text2.Npc;
import app.text2.Monster;
import app.text2.Player;
import app.text2.SkillBar;
import app.text2.SkillTemplate;
import app.text2.World;
import b.Actor;
import b.GameState;
import b.Sprite;
import game.HeldItem;
import game.ItemListPopup;
import game.ItemView;
import ui.Device;
import unnamed.MainController;
import unnamed.MessageListener;
import unnamed.ScaledGraphics;

/**
 * The main screen: where I am, the last line the server sent, the open NPC menu and my task; '*'
 * opens the auto menu.
 */
public final class MainScreen extends Handler {

    /** The text of the screen: where I am, HP, the last server line, the open NPC menu, my task. */
    void paintText(Graphics g) {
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
        // Menu rows show only while an NPC is marked open and found in the world.
        Npc npc = NpcMenu.openNpc < 0 ? null : World.findNpc(NpcMenu.openNpc);
        int rows = npc == null ? 0 : npc.menu.length;
        for (int i = 0; i < rows; i++) {
            g.drawString(npc.menu[i], 12, 62 + i * 16, Graphics.TOP | Graphics.LEFT);
        }
        Task task = TaskTable.task(World.taskId, World.taskStep);
        for (int i = 0; task != null && i < task.titles.length; i++) {
            // Titles start below the menu rows: with 3 menu rows the first title is at y 66 + 3 *
            // 16 = 114.
            g.drawString(task.titles[i], 4, 66 + (rows + i) * 16, Graphics.TOP | Graphics.LEFT);
        }
        paintEffects(g);
    }

    /** My timed effects, one "#" label each, above the skill bar. */
    void paintEffects(Graphics g) {
        Vector list = Player.getMyPlayer().effects;
        // Vector methods lock on the vector itself, so holding its lock keeps size and elementAt
        // consistent through the loop.
        synchronized (list) {
            for (int i = 0; i < list.size(); i++) {
                app.text2.JadeEntry effect = (app.text2.JadeEntry) list.elementAt(i);
                if (effect != null && effect.entry != null) {
                    // Labels stack upward from 80 above the screen bottom, 16 apart.
                    g.drawString(effectLabel(effect), 4, Device.height - 80 - i * 16, Graphics.TOP | Graphics.LEFT);
                }
            }
        }
    }

    /** The label of a timed effect: "Hiệu ứng <id>: <seconds left> giây", through unnamed.DurationLabel. */
    public static String effectLabel(app.text2.JadeEntry effect) {
        unnamed.DurationLabel label = new unnamed.DurationLabel();
        label.format = new unnamed.LabelFormat(64, "Hiệu ứng " + effect.entry.id + ": # giây");
        // The effect ends at offset + seconds, in seconds: offset 1000, seconds 30 and now at 1010
        // s leave 20000 ms; a past end shows 0.
        long left = effect.seconds * 1000L - (System.currentTimeMillis() - effect.offset * 1000L);
        label.durationMillis = left < 0 ? 0 : (int) left;
        return label.describe();
    }

    /**
     * A row the bag picked (result 10: tapped, 1: held) is selected in the background, clamped
     * into the list, and the screen refreshed. Returns the thread, or null.
     */
    public Thread pickLater(int result) {
        if ((result == 10 || result == 1) && !unnamed.TaskState.pending) {
            // The shared list is pointed at the bag's rows before the selection starts.
            unnamed.ItemList.items = bag.entries;
            return unnamed.ItemList.selectLater(bag.selectedIndex);
        }
        return null;
    }

    /** '0' opens the chat field, '9' opens (and closes) the bag. */
    public static final int CHAT_KEY = Canvas.KEY_NUM0;
    public static final int BAG_KEY = Canvas.KEY_NUM9;

    /** The chat field: its native text box, whose OK sends the text as a chat line. */
    public final MainController chat = new MainController();
    /** The chat text box shown last, null before the first. */
    public TextBox chatBox;
    /** The bag: the item list popup over World.bag. */
    public final ItemListPopup bag = new ItemListPopup();
    /** The effect list, painted behind (first pass) and in front of (second pass) my character. */
    public final ElementPainter effects = new ElementPainter();
    /** StepWriter: the sheet animations played on the screen. */
    public final Vector animations = new Vector();

    {
        chat.listener = new MessageListener() {
            public void handle(int id, Object text) {
                // Only text from id 0 that is non-empty is sent as chat.
                if (id == 0 && text != null && ((String) text).length() > 0) {
                    GameService.getInstance().chat((String) text);
                }
            }
        };
    }

    protected void update() {
        Player me = Player.getMyPlayer();
        me.updateSkills();
        if (bag.isOpen) {
            bag.update();
            int result = bag.result();
            // The index is checked against the rows before elementAt, which would throw past the
            // end.
            if (result == 1 && bag.selectedIndex < bag.entries.size()) {
                // A held row: its item is the one the left soft key uses.
                ItemView held = (ItemView) bag.entries.elementAt(bag.selectedIndex);
                HeldItem.quantity = held.quantity;
                HeldItem.slot = held.slot;
            }
            pickLater(result);
        }
        effects.prune((byte) 0, 0);
        // An animation is over once it has passed its strip's frames.
        for (int i = animations.size() - 1; i >= 0; i--) {
            StepWriter animation = (StepWriter) animations.elementAt(i);
            animation.advance();
            if (animation.passes >= Ops.FRAMES) {
                animations.removeElementAt(i);
            }
        }
        // The shots home on the first actor; a hit removes the shot from the list.
        for (int i = GameState.sprites.size() - 1; i >= 0 && GameState.actors.size() > 0; i--) {
            ((Sprite) GameState.sprites.elementAt(i)).update();
        }
    }

    /**
     * The skill's sheet animation (the StepWriter step is the skill's type) where the character
     * stands, and its shot flying from there at the character's target, the one the shots home on.
     */
    public void playSkill(Player caster, SkillTemplate skill) {
        animations.addElement(new StepWriter(caster.x - unnamed.World.viewX, caster.y - unnamed.World.viewY, skill.type));
        Monster monster = caster.targetMonster;
        Player player = caster.targetPlayer;
        if (monster == null && player == null) {
            return;
        }
        Actor target = new Actor();
        target.x = monster != null ? monster.x : player.x;
        target.y = monster != null ? monster.y : player.y;
        target.width = 16;
        target.height = 32;
        // Inserted first and then cut to one: the actor list holds only the newest target.
        GameState.actors.insertElementAt(target, 0);
        GameState.actors.setSize(1);
        // The shot starts 32 above the caster, moves 4 per step toward the target's side and aims
        // at the target's y minus 32.
        GameState.sprites.addElement(new Sprite(caster.x, caster.y - target.height, target.x < caster.x ? -4 : 4, -6, 1,
                target.x, target.y - target.height));
    }

    /** The skill bar, the effects, the shots in view and the bag popup, over the text of the screen. */
    protected void paint(Graphics g) {
        paintText(g);
        ScaledGraphics sg = new ScaledGraphics(g);
        Player me = Player.getMyPlayer();
        int x = me.x - unnamed.World.viewX;
        int y = me.y - unnamed.World.viewY;
        effects.drawFirst(sg, x, y, 0);
        effects.drawSecond(sg, x, y, 0);
        for (int i = 0; i < animations.size(); i++) {
            ((StepWriter) animations.elementAt(i)).render(sg);
        }
        g.setColor(0xFFE060);
        for (int i = 0; i < GameState.sprites.size(); i++) {
            Sprite shot = (Sprite) GameState.sprites.elementAt(i);
            if (new Ranges(shot.x(), shot.y()).isReady()) {
                // A 4 by 4 square centred on the shot, in view coordinates.
                sg.fillRect(shot.x() - unnamed.World.viewX - 2, shot.y() - unnamed.World.viewY - 2, 4, 4);
            }
        }
        // Placed in scaled units: at scale 2 on a 320-high screen, y is 320 / 2 - 16 = 144.
        SkillBar.paint(sg, me.skills, 16, Device.height / ScaledGraphics.scale - 16);
        if (bag.isOpen) {
            paintBag(g);
        }
    }

    /** The bag's rows (name and count), the selected one marked, scrolled to keep it in view. */
    void paintBag(Graphics g) {
        int left = 10, top = 30, width = Device.width - 20, height = Device.height - 80;
        g.setColor(0x102030);
        g.fillRect(left, top, width, height);
        g.setColor(0xC0A060);
        // Width and height less 1, so the outline stays inside the filled box.
        g.drawRect(left, top, width - 1, height - 1);
        int rows = height / bag.rowHeight;
        // Scrolls so the selected row is the last visible one: 5 rows and index 7 show rows 3 to
        // 7.
        int first = bag.selectedIndex >= rows ? bag.selectedIndex - rows + 1 : 0;
        for (int i = first; i < bag.entries.size() && i < first + rows; i++) {
            int rowY = top + (i - first) * bag.rowHeight;
            if (i == bag.selectedIndex) {
                g.setColor(0x405060);
                g.fillRect(left + 1, rowY + 1, width - 2, bag.rowHeight - 2);
            }
            ItemView row = (ItemView) bag.entries.elementAt(i);
            g.setColor(0xFFFFFF);
            g.drawString(itemName(row.slot) + " x" + row.quantity, left + 6, rowY + 3, Graphics.TOP | Graphics.LEFT);
        }
    }

    /** The name of the bag item in the slot. */
    static String itemName(int slot) {
        for (int i = 0; i < World.bag.size(); i++) {
            BagItem item = (BagItem) World.bag.elementAt(i);
            if (item.slot == slot) {
                return item.name;
            }
        }
        // An empty name when no bag item has the slot.
        return "";
    }

    /** '0' opens the chat field, '9' the bag; while the bag is open it takes the keys. */
    protected void keyPressed(int keyCode) {
        if (bag.isOpen) {
            // While the bag is open every key goes to the popup, so the chat key does nothing
            // then.
            int k = popupKey(keyCode);
            if (k >= 0) {
                game.GameCanvas.keyStates[k] = true;
            }
        } else if (keyCode == CHAT_KEY) {
            chatBox = chat.showTextBox("Chat", "", 100);
        } else if (keyCode == BAG_KEY) {
            bag.open(ItemListPopup.bagRows(), 10, 30, Device.width - 20, Device.height - 80, false);
        }
    }

    /**
     * The popup's key number of a key: 2/4 up, 6/8 down, 5 fire, 12 left soft key, 13 right soft
     * key (or '9' again) closes; -1 for none. The arrows and soft keys as MicroEmulator sends them.
     */
    static int popupKey(int keyCode) {
        // '9' lies outside the digit range below, so it needs its own mapping to close.
        if (keyCode == BAG_KEY || keyCode == -7) {
            return 13;
        }
        if (keyCode == -6) {
            return 12;
        }
        if (keyCode >= Canvas.KEY_NUM0 && keyCode <= Canvas.KEY_NUM8) {
            return keyCode - Canvas.KEY_NUM0;
        }
        int[] arrows = {2, 8, 4, 6, 5}; // up, down, left, right, fire
        // The index is -keyCode - 1: -1 gives 2 (up), -3 gives 4, -5 gives 5 (fire).
        return keyCode <= -1 && keyCode >= -5 ? arrows[-keyCode - 1] : -1;
    }

    protected void pointerPressed(int x, int y) {
        if (bag.isOpen) {
            game.GameCanvas.pointerX = x;
            game.GameCanvas.pointerY = y;
            game.GameCanvas.pointerDown = true;
        }
    }

    protected void pointerDragged(int x, int y) {
        if (bag.isOpen) {
            game.GameCanvas.pointerX = x;
            game.GameCanvas.pointerY = y;
        }
    }

    protected void pointerReleased(int x, int y) {
        if (bag.isOpen) {
            game.GameCanvas.pointerX = x;
            game.GameCanvas.pointerY = y;
            game.GameCanvas.pointerDown = false;
            // Release sets pointerDown false and raises pointerReleased for the popup to read.
            game.GameCanvas.pointerReleased = true;
        }
    }
}
