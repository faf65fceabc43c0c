package app.text;

import app.text2.GameService;

/** Runs a repeated action: the value is the skill to use on myself. */
public final class Dispatcher {
    private static final Dispatcher instance = new Dispatcher();

    public static Dispatcher getInstance() {
        return instance;
    }

    /**
     * Each call sends one useSkill request for the given skill.
     */
    public void dispatch(int skill) {
        GameService.getInstance().useSkill(skill);
    }
}
