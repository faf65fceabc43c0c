package c;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Image;

import org.junit.After;
import org.junit.Test;
import org.microemu.app.Headless;

import app.text.LanguageChecker;
import app.text.Screens;
import app.text.Settings;
import app.text2.AutoTask;
import app.text2.Engine;
import app.text2.Screen;
import unnamed.App;

/** The program as MicroEmulator starts it: start gate, language choice, main screen, auto menu. */
public class GameMidletTest {

    @After
    public void stopLoops() throws InterruptedException {
        // Ends both loops; join waits up to 2 s for the event loop thread to end.
        GameMidlet.canvas.running = false;
        Engine.instance.running = false;
        App.instance.thread.join(2000);
        Engine.instance.running = true; // as the other tests find the engine
        App.instance = new App(); // an event loop not yet started, as the other tests find it
    }

    @Test
    public void firstStartAsksTheLanguageThenTheMainScreenOpensTheAutoMenu() throws Exception {
        App.instance = new App(); // GameMidlet starts its event loop
        // Clears what the gate found, so it checks again.
        LanguageChecker.clears();
        // Cleared so that firstScreen can see which screen the gate picks.
        Screen.current = null;
        System.setProperty("game.server", "localhost:1"); // no server: the login fails at once
        // The headless host keeps the record store in memory: no language is saved yet.
        Headless.main(new String[] {"--usesystemclassloader", "c.GameMidlet"});
        Screen first = firstScreen();
        assertSame(Screens.languageScreen, first);
        GameCanvas canvas = GameMidlet.canvas;
        // 0 means no language is saved; a choice stores selected + 1.
        assertEquals(0, Settings.getInt("indLanguage"));

        // NUM5 acts as fire and takes the selected language.
        canvas.keyPressed(Canvas.KEY_NUM5);
        assertSame(Screens.mainScreen, Screen.current);
        assertEquals(Screens.languageScreen.selected + 1, Settings.getInt("indLanguage"));

        // A later start: the gate finds the saved language and goes straight to the main screen.
        LanguageChecker.clears();
        Screen.current = null;
        first = firstScreen();
        assertSame(Screens.mainScreen, first);

        canvas.keyPressed(AutoMenu.OPEN_KEY);
        assertTrue(AutoMenu.isOpen());
        String[] features = new String[AutoTask.features.size()];
        for (int i = 0; i < features.length; i++) {
            features[i] = AutoTask.features.elementAt(i).toString();
        }
        assertTrue(features.length > 0);
        // The menu shows the registered features as labels, in the same order.
        assertArrayEquals(features, AutoMenu.labels());

        // A frame of the main screen under the menu paints offscreen.
        canvas.paint(Image.createImage(canvas.getWidth(), canvas.getHeight()).getGraphics());

        // Right, then fire: a few frames later the chosen feature runs on the auto thread.
        canvas.keyPressed(Canvas.KEY_NUM6);
        // Four frames let the move land before fire is pressed.
        Thread.sleep(4 * GameCanvas.FRAME);
        canvas.keyPressed(Canvas.KEY_NUM5);
        // Waits up to 2 s, in 20 ms steps, for the menu to close.
        for (int i = 0; i < 100 && AutoMenu.isOpen(); i++) {
            Thread.sleep(20);
        }
        assertFalse(AutoMenu.isOpen());
        assertNotNull(AutoTask.autoThread);
        canvas.keyPressed(AutoMenu.STOP_KEY);
        // The stop key clears autoThread before keyPressed returns.
        assertNull(AutoTask.autoThread);
    }

    /** The screen the frame loop's start gate shows after the splash. */
    private static Screen firstScreen() throws InterruptedException {
        // Up to 5 s: 250 tries of 20 ms each.
        for (int i = 0; i < 250 && Screen.current == null; i++) {
            Thread.sleep(20);
        }
        return Screen.current;
    }
}
