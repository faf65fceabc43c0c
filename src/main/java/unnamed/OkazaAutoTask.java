package unnamed;

import java.util.Random;

import app.text2.World;

/**
 * All the counters and flags are static, so every instance of this task shares them.
 */
public final class OkazaAutoTask implements Runnable {

    public static long delayMillis;
    public final int limit;
    public static int counterA;
    public static int counterB;
    public static int retries;
    public static boolean running;
    public static boolean paused;
    static {Static.regClass(29);initStatics();}
    /**
     * The static block above runs first. random has no initializer, so the value initStatics gives
     * it is kept.
     */
    public static Random random;
    OkazaAutoTask(int limit) {
        this.limit = limit;
    }

    @Override
    public final void run() {
        // The loop runs only when World.mapId is 72. Otherwise two info messages are shown, the
        // second being counterB, and nothing is sent.
        if (World.mapId
                != 72) {
            GameScreen.showInfo("\u0110\u1ee9ng \u1edf Okaza \u0111\u1ec3 auto");
            GameScreen.showInfo(
                    String.valueOf(
                            counterB));
        } else {
            int i = 0;
            // Service.sendRequest repeats GameScreen.action and sends nothing while that is null.
            GameScreen.startAction(
                    30, 0, 0);
            // The check comes after the increment, so this runs limit + 1 times. A limit of 2
            // gives three sends, and any limit of 0 or below still gives one.
            do {
                i += 1;
                Service.getInstance()
                        .sendRequest();
                Controller
                        .update();
                try {
                    // delayMillis is static and shared by every task. After clears() it is 0, so
                    // the loop runs without pausing. An interrupt is printed and the loop
                    // continues.
                    Thread.sleep(delayMillis);
                } catch (InterruptedException exception) {
                    exception.printStackTrace();
                }
            } while (i <= this.limit);
        }
    }

    /**
     * Sets the 10 ms pause between sends; the static block calls this once at class load.
     */
    public static void initStatics() {
        delayMillis = 10L;
        random = new Random();
    }

    /**
     * This sets random to null and the delay to 0. initStatics() restores the 10 ms delay and a
     * new Random.
     */
    public static void clears() {
        delayMillis = 0L;
        counterA = 0;
        counterB = 0;
        retries = 0;
        running = false;
        paused = false;
        random = null;
    }
}
