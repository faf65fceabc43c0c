package app.text;

import app.text2.SkillTemplate;
import app.text2.World;

public final class Ticker
        implements Runnable {
    private final TickSource source;

    Ticker(final TickSource source) {
        this.source = source;
    }

    /**
     * The auto menu's entry: repeats a skill on myself, as the setting auto.repeat says
     * ("skill:count"), by default my first skill ten times.
     */
    public static Runnable feature() {
        return new Runnable() {
            public void run() {
                String setting = System.getProperty("auto.repeat");
                int skill = World.skillTemplates.isEmpty() ? 0
                        : ((SkillTemplate) World.skillTemplates.elementAt(0)).id;
                int count = 10;
                if (setting != null && setting.indexOf(':') > 0) {
                    skill = Integer.parseInt(setting.substring(0, setting.indexOf(':')).trim());
                    count = Integer.parseInt(setting.substring(setting.indexOf(':') + 1).trim());
                }
                new Ticker(new TickSource(count, skill)).run();
            }

            public String toString() {
                return "L\u1eb7p k\u1ef9 n\u0103ng";
            }
        };
    }

    // Dispatches the source's value every 15 ms, up to tickCount times, while the state stays above 3.
    public final void run() {
        // An interrupt during the sleep quietly ends the run.
        try {
            // tickCount is read once, so later changes don't alter this run's limit.
            int limit = source.tickCount;
            for (int count = 0; count < limit; count++)
                if (StateTracker.currentState()
                        > 3) {
                    Dispatcher.getInstance()
                            .dispatch(source.tickValue);
                    Thread.sleep(15L);
                } else
                    break;
        } catch (InterruptedException ex) {
        }
    }
}
