package b;

/** An item of a Record (the record lists them; no member is read yet). */
public final class Item {
}
