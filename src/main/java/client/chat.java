package client;

import app.text2.AutoTask;
import app.text2.World;

/** What "Auto luyện ngọc" tells the player, and its wait for the server's answer. */
final class chat {
    private chat() {
    }

    static void say(String text) {
        World.addMessage(text);
    }

    /** Waits until the server answered the refine, at most ms. */
    static void delay(long ms) {
        // Polls every 50 ms and returns after ms even when no answer came.
        long end = System.currentTimeMillis() + ms;
        while (!JadeService.getInstance().answered() && System.currentTimeMillis() < end) {
            AutoTask.sleep(50L);
        }
    }
}
