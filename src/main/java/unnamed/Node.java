package unnamed;

import java.util.Vector;

/** A list of effects or frames. */
public final class Node extends Vector {
}
