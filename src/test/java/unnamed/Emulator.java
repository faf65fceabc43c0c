package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/** MicroEmulator's device fonts and keys, a 240x320 display and an in-memory record store. */
public final class Emulator {
    /**
     * Every test may call start; the device is installed only on the first call.
     */
    private static boolean ready;

    public static synchronized void start() throws Exception {
        if (ready) {
            return;
        }
        ready = true;
        org.microemu.device.j2se.J2SEDevice device = new org.microemu.device.j2se.J2SEDevice();
        final Object fonts = new org.microemu.device.j2se.J2SEFontManager();
        final Object records = new org.microemu.util.MemoryRecordStoreManager();
        final Object keys = new org.microemu.device.j2se.J2SEInputMethod();
        // Int getters of the display answer 320 when their name contains "Height" and 240
        // otherwise; boolean getters answer false and all others null.
        final InvocationHandler screen = new InvocationHandler() {
            public Object invoke(Object p, Method m, Object[] a) {
                Class r = m.getReturnType();
                return r == int.class ? new Integer(m.getName().indexOf("Height") >= 0 ? 320 : 240)
                        : r == boolean.class ? Boolean.FALSE : null;
            }
        };
        final Object display = Proxy.newProxyInstance(Emulator.class.getClassLoader(),
                new Class[] {org.microemu.device.DeviceDisplay.class}, screen);
        // One handler serves both the context and the MicroEmulator proxies: only these four
        // getters return objects, and any other call returns null.
        InvocationHandler h = new InvocationHandler() {
            public Object invoke(Object p, Method m, Object[] a) {
                return m.getName().equals("getDeviceFontManager") ? fonts
                        : m.getName().equals("getRecordStoreManager") ? records
                        : m.getName().equals("getDeviceDisplay") ? display
                        : m.getName().equals("getDeviceInputMethod") ? keys : null;
            }
        };
        // The context is written straight into DeviceImpl's field by reflection.
        Field context = org.microemu.device.impl.DeviceImpl.class.getDeclaredField("context");
        context.setAccessible(true);
        context.set(device, Proxy.newProxyInstance(Emulator.class.getClassLoader(),
                new Class[] {org.microemu.EmulatorContext.class}, h));
        org.microemu.device.DeviceFactory.setDevice(device);
        org.microemu.MIDletBridge.setMicroEmulator((org.microemu.MicroEmulator) Proxy.newProxyInstance(
                Emulator.class.getClassLoader(), new Class[] {org.microemu.MicroEmulator.class}, h));
    }
}
