package b;

/** Marks the classes that hold the game's shared images and counters. */
public interface GameDefinitions {
}
