package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Labels: "#" value labels, and quest texts split into lines for display. */
public class DurationLabelTest {
    private static DurationLabel label(int type, String template, int value) {
        DurationLabel l = new DurationLabel();
        l.format = new LabelFormat(type, template);
        l.durationMillis = value;
        return l;
    }

    @Test
    public void fillsTheValueAndShowsSecondsForTheTimedTypes() {
        // For type 3 each "#" takes the plain value.
        assertEquals("Tấn công +30 (+30)", label(3, "Tấn công +# (+#)", 30).describe());
        // Type 64 shows the value in seconds: 2500 gives "2.5".
        DurationLabel timed = label(64, "Hồi chiêu # giây", 2500);
        assertEquals("Hồi chiêu 2.5 giây", timed.describe());
        // built once
        timed.durationMillis = 1000;
        assertEquals("Hồi chiêu 2.5 giây", timed.describe());
    }

    @Test
    public void questTextsAreSplitIntoLinesThatFit() throws Exception {
        // The line widths below are measured with the device fonts that the emulator installs.
        Emulator.start();
        String text = "Đến Rừng Trúc đánh bại mười con Sói Hoang rồi quay về gặp Lão Tiền Bối để nhận thưởng";
        Quest q = new Quest((short) 1, (byte) 2, text, "Lão Tiền Bối", new String[]{"Sói Hoang"},
                new short[]{10}, (short) 0);
        assertTrue(q.tags.length > 1);
        StringBuffer joined = new StringBuffer();
        for (int i = 0; i < q.tags.length; i++) {
            // Each line must fit in 155 pixels, and joining the lines with single spaces must give
            // back the whole text, so no word is lost or cut.
            assertTrue(q.tags[i], Sources.TABLE.stringWidth(q.tags[i]) <= 155);
            joined.append(i == 0 ? "" : " ").append(q.tags[i]);
        }
        assertEquals(text, joined.toString());
        assertEquals(1, q.names.length);
    }
}
