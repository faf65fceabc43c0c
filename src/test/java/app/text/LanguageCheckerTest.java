package app.text;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;
import org.microemu.MIDletBridge;
import org.microemu.MicroEmulator;
import org.microemu.util.MemoryRecordStoreManager;

import app.text2.Screen;

public class LanguageCheckerTest {

    /** The record store of a fresh device, as MicroEmulator gives it to the MIDlet. */
    static void freshRecordStore() {
        final MemoryRecordStoreManager store = new MemoryRecordStoreManager();
        MIDletBridge.setMicroEmulator((MicroEmulator) Proxy.newProxyInstance(
                MicroEmulator.class.getClassLoader(), new Class[]{MicroEmulator.class},
                new InvocationHandler() {
                    public Object invoke(Object p, Method m, Object[] a) {
                        return m.getName().equals("getRecordStoreManager") ? store : null;
                    }
                }));
    }

    @Test
    public void seventhFrameAsksForTheLanguageOnceThenGoesToTheMainScreen() {
        freshRecordStore();
        LanguageChecker.clears();
        Screen.current = null;
        LanguageChecker gate = new LanguageChecker();
        for (int i = 0; i < 6; i++) {
            gate.checkLanguage();
        }
        assertNull(Screen.current);
        gate.checkLanguage();
        assertSame(Screens.languageScreen, Screen.current);

        Screen.keyPressed(Screen.current, Canvas.KEY_NUM8);
        Screen.keyPressed(Screen.current, Canvas.KEY_NUM5);
        assertEquals(2, Settings.getInt("indLanguage"));
        assertSame(Screens.mainScreen, Screen.current);

        // on the next start the saved language leads straight to the main screen
        LanguageChecker.clears();
        Screen.current = null;
        for (int i = 0; i < 7; i++) {
            gate.checkLanguage();
        }
        assertSame(Screens.mainScreen, Screen.current);
    }
}
