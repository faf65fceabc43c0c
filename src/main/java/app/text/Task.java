package app.text;

import unnamed.Sources;

public final class Task {

    /**
     * AutoScript treats step names.length - 1 and above as the turn-in.
     */
    public int step;
    public String[] titles;
    public String[] descriptions;
    public String[] names;
    public short[] codes;
    public short count;

    /*
     *  Task Constructor
     *
     *  Parameters:
     *      taskId : short v not used
     *      step : byte v stored as the step
     *      titleText : String v split into titles
     *      descriptionText : String v split into descriptions
     *      namesA : String[] v names, stored as given
     *      codesA : short[] v codes, stored as given
     *      countA : short v count, stored as given
     */
    public Task(short taskId, byte step, String titleText, String descriptionText,
                        String[] namesA, short[] codesA, short countA) {
        // The step is widened from byte; the short taskId parameter is ignored.
        this.step = step;
        // Titles and descriptions are split with the same 155 limit but through different Sources
        // tables.
        titles = Sources.TABLE.splitLines(titleText, 155);

        descriptions = Sources.NAMES.splitLines(descriptionText, 155);
        // Arrays are kept by reference, so caller changes show through here.
        names = namesA;
        codes = codesA;
        count = countA;
    }

} // Task
