/*
 * Runs a repeated game request loop on a worker thread, using static fields that every instance
 * shares. run reads World.mapId and delayMs. initStatics sets the defaults when the class loads,
 * and clears resets every static, so a run after clears sleeps 0 ms between requests.
 */
package b;

import app.text2.GameService;
import app.text2.World;

import unnamed.Static;

import java.util.Random;

public final class Countdown implements Runnable {
    public static long delayMs;
    public static int total, value, phase;
    public static boolean running, done;
    public static Random random;
    public final int count;
    static { Static.regClass(29); initStatics(); }

    Countdown(int count) { this.count = count; }

    @Override
    @SuppressWarnings({"BusyWait", "CallToPrintStackTrace"})
    public final void run() {
        // The loop only runs on map 72; elsewhere the player is told where to stand.
        if (World.mapId != 72) {
            Log.print("Đứng ở Okaza để auto");
            Log.print(String.valueOf(value));
        } else {
            // Sends action(30, 0, 0) once before the loop, then okaza() on each pass, followed by
            // a display flush.
            int i = 0;
            GameService.getInstance().action(30, 0, 0);
            // Because i is incremented before the test, the loop runs count + 1 times: count 3
            // gives i = 1, 2, 3, 4.
            do {
                i++;
                GameService.getInstance().okaza();
                Display.flush();

                // An interrupt is only printed, and the loop carries on.
                try { Thread.sleep(delayMs); } catch (InterruptedException e) { e.printStackTrace(); }
            } while (i <= count);
        }
    }

    public static void initStatics() {
        delayMs = 10L;
        random = new Random();
    }
    public static void clears() {
        delayMs = 0L;
        total = 0;
        value = 0; phase = 0;
        running = false; done = false;
        random = null;
    }
}
