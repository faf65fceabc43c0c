package app;

/**
 * Only toString is overridden; all other behavior is inherited from AutoMissionBase.
 */
public class AutoMissionTen
extends AutoMissionBase {

    // Display label for this auto mission entry
    @Override
    public String toString() {
        return "Auto Nhiệm Vụ 10";
    }
}
