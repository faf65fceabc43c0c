package app;

public final class CleanupTask
        implements Runnable
{
    private final int level;
    CleanupTask(int i)
    {
        level = i;
    }
    public final void run()
    {
        // Catching here means the state reset, busy-flag clear and notification still run when
        // processing fails.
        try
        {
            Worker.process(level);
        } catch(Exception e)
        {
            e.printStackTrace();
        }
        System.gc();
        if(Settings.getInstance().enabled)
            Display.getInstance()
                    .refresh();

        State.reset();
        State.busy = false;
        Notifier.update();
    }
}
