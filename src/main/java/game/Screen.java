package game;

/** A part of the game screen (the menu row, the item list popup). */
public interface Screen {
}
