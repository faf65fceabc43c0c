package app.text;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static stubs.StandIn.waitFor;

import java.lang.reflect.Method;
import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.TextBox;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.microemu.app.Headless;

import app.text2.EffectManager;
import app.text2.Monster;
import app.text2.Player;
import app.text2.Screen;
import app.text2.Skill;
import app.text2.SkillTemplate;
import app.text2.World;
import b.GameState;
import c.GameMidlet;
import stubs.StandIn;
import ui.Device;
import unnamed.App;

/**
 * The main screen as the program runs it: chat field, bag popup, skill bar, the skills' and
 * effects' animations, my task.
 */
public class MainScreenTest {
    static StandIn standIn;
    static MainScreen main;

    /** The records of the device's Graphics: the sizes of the images of the regions, the strings. */
    static final class Recorder extends Graphics {
        final Vector calls = new Vector();

        public void drawRegion(Image img, int sx, int sy, int w, int h, int t, int x, int y, int anchor) {
            calls.addElement("region " + img.getWidth() + "x" + img.getHeight());
        }

        public void drawString(String text, int x, int y, int anchor) {
            calls.addElement(text);
        }

        public void setColor(int rgb) {
        }

        public void setFont(javax.microedition.lcdui.Font font) {
        }

        public void fillRect(int x, int y, int w, int h) {
        }

        public int getClipX() {
            return 0;
        }

        public int getClipY() {
            return 0;
        }

        public int getClipWidth() {
            return 0;
        }

        public int getClipHeight() {
            return 0;
        }
    }

    @BeforeClass
    public static void startTheProgram() throws Exception {
        standIn = StandIn.connect("stubs/scenario.txt");
        App.instance.started = true; // the fixture runs the event loop and holds the session
        LanguageChecker.clears();
        // Cleared so the wait below sees the program's own first screen.
        Screen.current = null;
        // The system class loader keeps the MIDlet's statics the same ones these tests read.
        Headless.main(new String[] {"--usesystemclassloader", "c.GameMidlet"});
        StandIn.waitFor("first screen", () -> Screen.current != null);
        Screen.keyPressed(Screen.current, Canvas.KEY_NUM5); // first start: pick the language
        main = Screens.mainScreen;
        assertSame(main, Screen.current);
    }

    @AfterClass
    public static void stopTheProgram() throws Exception {
        // The canvas is null if startup failed; clearing running ends its loop.
        if (GameMidlet.canvas != null) {
            GameMidlet.canvas.running = false;
        }
        standIn.stop();
    }

    @Test
    public void chatKeySendsTheTypedLineBagKeyOpensTheBagAndAFramePaintsTheSkillBar() throws Exception {
        final Display display = Display.getDisplay(GameMidlet.instance);

        Screen.keyPressed(main, MainScreen.CHAT_KEY);
        final TextBox box = main.chatBox;
        // The text box is shown asynchronously, hence a wait rather than an assert.
        StandIn.waitFor("text box shown", () -> display.getCurrent() == box);
        box.setString("xin chao");
        press(box, Command.OK);
        StandIn.waitFor("chat", () -> standIn.server.requests().contains("CHAT xin chao"));
        assertEquals("xin chao", main.chat.text);
        StandIn.waitFor("back to the game", () -> display.getCurrent() == GameMidlet.canvas);

        Screen.keyPressed(main, MainScreen.BAG_KEY);
        assertTrue(main.bag.isOpen);
        assertEquals(World.bag.size(), main.bag.entries.size());
        Screen.keyPressed(main, MainScreen.BAG_KEY); // again: the next frame closes it
        StandIn.waitFor("bag closed", () -> !main.bag.isOpen);

        // Skills arrive from the server; the first is then given a cooldown starting now, so the
        // frame paints its pie.
        StandIn.waitFor("skills", () -> Player.getMyPlayer().skills.size() > 0);
        ((Skill) Player.getMyPlayer().skills.elementAt(0)).start = System.currentTimeMillis();
        Image frame = Image.createImage(Device.width, Device.height);
        Screen.paint(main, frame.getGraphics());
        int[] rgb = new int[1];
        frame.getRGB(rgb, 0, 1, 16, Device.height - 16 + 5, 1, 1); // inside the first skill's pie
        // 0x333333 is the pie's colour; the alpha byte is masked off.
        assertEquals(0x333333, rgb[0] & 0xFFFFFF);
    }

    @Test
    public void aSkillAndAnEffectPlayTheirFramesFromTheSpritePackUntilTheyEndAndTheShotHits() throws Exception {
        Player me = Player.getMyPlayer();
        me.targetMonster = (Monster) World.monsters.elementAt(0);
        SkillTemplate skill = new SkillTemplate();
        skill.type = 4;
        me.useSkill(skill, 0);
        EffectManager.addEffect(60, me, 1);
        Recorder g = new Recorder();
        Screen.paint(main, g);
        // Regions are recorded by image size, so each size identifies the image drawn.
        assertTrue(g.calls.toString(), g.calls.contains("region 8x32"));  // op4.png: the skill's strip
        assertTrue(g.calls.toString(), g.calls.contains("region 24x96")); // eff60.png
        // Each wait ends only when the frame loop has emptied that list.
        waitFor("shot hit", () -> GameState.sprites.isEmpty());
        waitFor("animation over", () -> main.animations.isEmpty());
        waitFor("effect over", () -> main.effects.elements.isEmpty());
    }

    @Test
    public void aRowHeldInTheBagIsWhatTheLeftSoftKeyUses() throws Exception {
        Screen.keyPressed(main, MainScreen.BAG_KEY);
        waitFor("bag open", () -> main.bag.isOpen);
        // Rows start at y 30, so the extra 10 lands inside row 4.
        int rowY = 30 + 4 * main.bag.rowHeight + 10; // row 4: Đá Cường Hóa x10
        Screen.pointerPressed(main, 50, rowY);
        Thread.sleep(600);                          // held still for some frames
        Screen.pointerReleased(main, 50, rowY);
        waitFor("held", () -> game.HeldItem.slot == 4);
        Screen.keyPressed(main, -6);                // the left soft key
        waitFor("use held", () -> standIn.server.requests().contains("USE_ITEM 4 10"));
        // Closed again so later tests start with the bag shut.
        Screen.keyPressed(main, MainScreen.BAG_KEY);
        waitFor("bag closed", () -> !main.bag.isOpen);
    }

    @Test
    public void theMainScreenShowsTheNameOfMyTaskThatTheServerSent() {
        Recorder g = new Recorder();
        Screen.paint(main, g);
        assertTrue(g.calls.toString(), g.calls.contains("Gặp Trưởng Làng"));
    }

    /** Chooses the text box's command of that type, as the device's soft key does. */
    private static void press(TextBox box, int type) throws Exception {
        // These Displayable members are not public, so reflection reaches them.
        Method commands = Displayable.class.getDeclaredMethod("getCommands");
        Method listener = Displayable.class.getDeclaredMethod("getCommandListener");
        commands.setAccessible(true);
        listener.setAccessible(true);
        Vector all = (Vector) commands.invoke(box);
        for (int i = 0; i < all.size(); i++) {
            Command c = (Command) all.elementAt(i);
            // Every command of that type fires, not just the first.
            if (c.getCommandType() == type) {
                ((CommandListener) listener.invoke(box)).commandAction(c, box);
            }
        }
    }
}
