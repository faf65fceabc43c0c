package app.text;

import unnamed.Static;

public abstract class TaskRegistry
{
  public static Task firstTask;
  public static Task secondTask;
  public static Task thirdTask;
  public static Task fourthTask;

  static {
    // register this class with the runtime before the fields are created
    Static.regClass(18);
    // Runs once, when the class is loaded, so the four tasks exist before any caller reads them.
    cinitclone();
  }

  public abstract void run();

  public abstract void run(Payload payload);

  /**
   * Each call creates four new Task objects; existing references keep pointing at the old ones.
   */
  public static void cinitclone() {
    firstTask    = new Task();
    secondTask   = new Task();
    thirdTask    = new Task();
    fourthTask   = new Task();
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
