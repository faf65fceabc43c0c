package app.text;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Method;
import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.TextBox;

import org.junit.Test;
import org.microemu.app.Headless;

import app.text2.Player;
import app.text2.Screen;
import app.text2.Skill;
import app.text2.World;
import c.GameMidlet;
import stubs.StandIn;
import ui.Device;
import unnamed.App;

/** The main screen as the program runs it (jobs 4, 6, 7): chat field, bag popup, skill bar. */
public class MainScreenTest {

    @Test
    public void chatKeySendsTheTypedLineBagKeyOpensTheBagAndAFramePaintsTheSkillBar() throws Exception {
        final StandIn s = StandIn.connect("stubs/scenario.txt");
        try {
            App.instance.started = true; // the fixture runs the event loop and holds the session
            LanguageChecker.clears();
            Screen.current = null;
            Headless.main(new String[] {"--usesystemclassloader", "c.GameMidlet"});
            StandIn.waitFor("first screen", () -> Screen.current != null);
            Screen.keyPressed(Screen.current, Canvas.KEY_NUM5); // first start: pick the language
            final MainScreen main = Screens.mainScreen;
            assertSame(main, Screen.current);
            final Display display = Display.getDisplay(GameMidlet.instance);

            Screen.keyPressed(main, MainScreen.CHAT_KEY);
            final TextBox box = main.chatBox;
            StandIn.waitFor("text box shown", () -> display.getCurrent() == box);
            box.setString("xin chao");
            press(box, Command.OK);
            StandIn.waitFor("chat", () -> s.server.requests().contains("CHAT xin chao"));
            assertEquals("xin chao", main.chat.text);
            StandIn.waitFor("back to the game", () -> display.getCurrent() == GameMidlet.canvas);

            Screen.keyPressed(main, MainScreen.BAG_KEY);
            assertTrue(main.bag.isOpen);
            assertEquals(World.bag.size(), main.bag.entries.size());
            Screen.keyPressed(main, MainScreen.BAG_KEY); // again: the next frame closes it
            StandIn.waitFor("bag closed", () -> !main.bag.isOpen);

            StandIn.waitFor("skills", () -> Player.getMyPlayer().skills.size() > 0);
            ((Skill) Player.getMyPlayer().skills.elementAt(0)).start = System.currentTimeMillis();
            Image frame = Image.createImage(Device.width, Device.height);
            Screen.paint(main, frame.getGraphics());
            int[] rgb = new int[1];
            frame.getRGB(rgb, 0, 1, 16, Device.height - 16 + 5, 1, 1); // inside the first skill's pie
            assertEquals(0x333333, rgb[0] & 0xFFFFFF);
        } finally {
            if (GameMidlet.canvas != null) {
                GameMidlet.canvas.running = false;
            }
            s.stop();
        }
    }

    /** Chooses the text box's command of that type, as the device's soft key does. */
    private static void press(TextBox box, int type) throws Exception {
        Method commands = Displayable.class.getDeclaredMethod("getCommands");
        Method listener = Displayable.class.getDeclaredMethod("getCommandListener");
        commands.setAccessible(true);
        listener.setAccessible(true);
        Vector all = (Vector) commands.invoke(box);
        for (int i = 0; i < all.size(); i++) {
            Command c = (Command) all.elementAt(i);
            if (c.getCommandType() == type) {
                ((CommandListener) listener.invoke(box)).commandAction(c, box);
            }
        }
    }
}
