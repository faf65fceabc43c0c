package app.text;

import app.text2.Session;

/** The client's state: 0 no session, 1 connecting, 2 waiting for the login's answer, 4 in the game. */
public final class StateTracker {
    private StateTracker() {
    }

    public static int currentState() {
        Session s = Session.state;
        // Without a connected session the flags are not read; state 3 is never returned.
        if (s == null || !Session.isConnected()) {
            return 0;
        }
        if (s.connecting) {
            return 1;
        }
        return s.pending ? 2 : 4;
    }
}
