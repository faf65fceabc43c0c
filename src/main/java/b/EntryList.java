package b;

import java.util.Vector;

/** The entries of a Menu row (MenuEntry). */
public class EntryList extends Vector {
}
