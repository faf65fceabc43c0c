package client;

// Checks whether any registered entry near the agent is acceptable.
public final class CandidateChecker
        extends AbstractChecker {

    protected final boolean hasAcceptableCandidate() {
        Agent candidate = Agent.current();
        for (int i = 0; i
                < Registry.entries.size(); i++) {
            Entry item;
            // Because && binds tighter than ||, a tier above 2 is enough alone; otherwise the
            // entry must be restricted with its requirement allowed. Distance exactly 100 still
            // qualifies.
            if (isAccepted((item = (Entry) Registry.entries.elementAt(i)).definition)
                    && Geometry.distance(candidate.posX,
                    candidate.posY,
                    item.x, item.y) <= 100
                    && (Agent.tier()
                    > 2
                    || item.definition.restricted
                    && Agent.allows(item.definition.requirement))) {
                return true;
            }
        }
        // An empty registry also ends here.
        return false;
    }

}
