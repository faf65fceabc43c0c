package unnamed;

public final class Worker implements Runnable {
    private final int state;

    Worker(final int state) {
        this.state = state;
    }

    @Override
    public final void run() {
        final Cell target = Registry.find(13);

        int animation = -1;

        // A null target or one of kind 15 falls to the key check.
        if (target != null && target.kind != 15) {
            // Step toward the target only when it is more than 22 units away on either axis
            if (Math.abs(target.x - Cell.current().x) > 22 || Math.abs(target.y - Cell.current().y) > 22)
                Cell.step(target.x, target.y);
        } else {
            // Only these key codes trigger an animation
            if (Keyboard.lastKey == 99 ||
                Keyboard.lastKey == 103 ||
                Keyboard.lastKey == 134 ||
                Keyboard.lastKey == 135 ||
                Keyboard.lastKey == 136 ||
                Keyboard.lastKey == 137) {
                // Tries 37 first, then 35; if both are negative, the run ends without drawing,
                // flushing or sleeping.
                if ((animation = Cell.lookup(37)) < 0 && (animation = Cell.lookup(35)) < 0) return;
            }
            else return;
        }

        // From the target branch, animation is still -1, whether or not a step was taken.
        Renderer.getInstance().draw(state, animation);

        Keyboard.flush();

        try {
            Thread.sleep(100L);
        } catch (final InterruptedException e) {
            e.printStackTrace();
        }
    }
}
