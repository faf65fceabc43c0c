package ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Vector;

import javax.microedition.lcdui.Canvas;

import org.junit.BeforeClass;
import org.junit.Test;

/** The command menu: lay out, scroll, run the chosen item, delete a saved entry. */
public class MenuBarTest {
    /** MicroEmulator's device fonts and an in-memory record store, as the emulator gives them. */
    @BeforeClass
    public static void emulator() throws Exception {
        org.microemu.device.j2se.J2SEDevice device = new org.microemu.device.j2se.J2SEDevice();
        final Object fonts = new org.microemu.device.j2se.J2SEFontManager();
        final Object records = new org.microemu.util.MemoryRecordStoreManager();
        // Answers only the font and record store getters; every other method gets null.
        InvocationHandler handler = new InvocationHandler() {
            public Object invoke(Object proxy, Method method, Object[] args) {
                return method.getName().equals("getDeviceFontManager") ? fonts
                        : method.getName().equals("getRecordStoreManager") ? records : null;
            }
        };
        // The context field is private, so reflection is used to give the device its fonts and
        // record stores.
        Field context = org.microemu.device.impl.DeviceImpl.class.getDeclaredField("context");
        context.setAccessible(true);
        context.set(device, Proxy.newProxyInstance(MenuBarTest.class.getClassLoader(),
                new Class[] {org.microemu.EmulatorContext.class}, handler));
        org.microemu.device.DeviceFactory.setDevice(device);
        // A proxy emulator gives MIDP code the same in-memory record store.
        org.microemu.MIDletBridge.setMicroEmulator((org.microemu.MicroEmulator) Proxy.newProxyInstance(
                MenuBarTest.class.getClassLoader(), new Class[] {org.microemu.MicroEmulator.class}, handler));
        // Layout numbers below depend on this 240x320 screen without touch.
        Device.width = 240;
        Device.height = 320;
        Device.touchScreen = false;
    }

    private static void frames(MenuBar menu, int n) {
        for (int i = 0; i < n; i++) {
            menu.update();
        }
    }

    @Test
    public void laysOutScrollsAndRunsTheChosenItem() {
        Vector objects = new Vector();
        for (int i = 0; i < 6; i++) {
            objects.addElement("Auto " + i);
        }
        final Object[] chosen = new Object[1];
        MenuBar menu = new MenuBar();
        menu.open(objects, new MenuListener() {
            public void itemChosen(MenuBar m, int index, Object value) {
                chosen[0] = value;
            }
        });
        // 6 items of 60 on 240: 120 to scroll; the row sits above the soft-key bar
        assertEquals(120, menu.maxScroll);
        // The row is 60 high and the soft-key bar 21.
        assertEquals(320 - 60 - 21, menu.top);
        assertEquals(0, menu.selectedIndex);

        // One update between the presses, so each press is taken as its own move.
        menu.keyPressed(Canvas.RIGHT);
        menu.update();
        menu.keyPressed(Canvas.RIGHT);
        // 30 frames let the scroll settle.
        frames(menu, 30);
        // item 2 centred: 2 * 60 + 30 - 120
        assertEquals(2, menu.selectedIndex);
        assertEquals(30, menu.scrollOffset());

        menu.keyPressed(Canvas.FIRE);
        // The item runs only after PERFORM_DELAY frames, not on the press.
        frames(menu, MenuBar.PERFORM_DELAY);
        assertEquals("Auto 2", chosen[0]);

        // a tap runs the item under it: x 200 at scroll 30 is item (200 + 30 - 1) / 60 = 3
        menu.pointerPressed(200, menu.top + 10);
        menu.pointerReleased(200, menu.top + 10);
        frames(menu, MenuBar.PERFORM_DELAY);
        assertEquals("Auto 3", chosen[0]);

        // a fast drag to the left flings the row on to its end, and no item runs
        chosen[0] = null;
        menu.pointerPressed(200, menu.top + 10);
        menu.pointerDragged(190, menu.top + 10);
        menu.pointerDragged(170, menu.top + 10);
        menu.pointerReleased(170, menu.top + 10);
        // 60 frames let the fling end.
        frames(menu, 60);
        assertEquals(120, menu.scrollOffset());
        assertEquals(null, chosen[0]);
    }

    @Test
    public void deletingASavedEntryLaysTheRowOutAgain() throws Exception {
        SavedEntries saved = new SavedEntries("menuTest");
        saved.add("an", "1");
        saved.add("binh", "2");
        saved.add("chi", "3");
        MenuBar menu = new MenuBar();
        // 3 entries plus "Mới" and "Thoát" make 5 items: 5 * 60 = 300 on 240 leaves 60 to scroll.
        menu.showEntries(saved, "Mới", "Thoát", null);
        assertEquals(5, menu.items.size());
        assertEquals(60, menu.maxScroll);

        menu.deleteEntry(1);
        // A second instance reads the store back, which shows the delete was saved.
        SavedEntries reread = new SavedEntries("menuTest");
        reread.load();
        assertEquals("[an, chi]", reread.keys.toString());
        assertEquals("[an, chi, Mới, Thoát]", menu.items.toString());
        // 4 * 60 = 240 fits the width, so there is nothing to scroll and the offset clamps to 0.
        assertEquals(0, menu.maxScroll);
        assertEquals(0, menu.scrollOffset());
        // At scroll 0, x 1 is item (1 + 0 - 1) / 60 = 0.
        assertEquals(0, menu.itemAt(1));
    }
}
