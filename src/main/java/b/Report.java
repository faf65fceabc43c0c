/*
 * Fills the unit's template at "#" with millis, or with seconds for three unit codes, and caches
 * the result. Later changes to millis or unit are not reflected.
 */
package b;

import app.text2.TextUtil;

public final class Report {
    public int millis;
    public Unit unit;
    private String text;

    public final String describe() {
        if (text == null) {
            // these unit codes are shown with the value divided by 1000
            if (unit.code == 62 || unit.code == 64 || unit.code == 70) {
                // For example, 1500 ms becomes "1.5".
                float seconds = millis / 1000f;
                text = TextUtil.replace(unit.template, "#", String.valueOf(seconds));
            } else {
                text = TextUtil.replace(unit.template, "#", String.valueOf(millis));
            }
        }
        return text;
    }
}
