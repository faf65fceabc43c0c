package app.text;

import unnamed.Node;
import unnamed.ScaledGraphics;
import unnamed.Static;

public abstract class TaskRegistry
{
  public static Node firstTask;
  public static Node secondTask;
  public static Node thirdTask;
  public static Node fourthTask;

  static {
    // register this class with the runtime before the fields are created
    Static.regClass(18);
    // Runs once, when the class is loaded, so the four tasks exist before any caller reads them.
    cinitclone();
  }

  public abstract void run();

  public abstract void run(ScaledGraphics g);

  /**
   * Each call creates four new Task objects; existing references keep pointing at the old ones.
   */
  public static void cinitclone() {
    firstTask    = new Node();
    secondTask   = new Node();
    thirdTask    = new Node();
    fourthTask   = new Node();
  }

  /**
   * Sets all fields to null.
   */
  public static void clears() {
    firstTask    = null;
    secondTask   = null;
    thirdTask    = null;
    fourthTask   = null;
  }
}
