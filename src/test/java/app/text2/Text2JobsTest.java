package app.text2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import org.junit.Test;

import unnamed.ScaledGraphics;
import unnamed.Writer;

/** The skill bar's cooldown pie, the Base64 codec and the scroller's channel writes. */
public class Text2JobsTest {

    /** The device's Graphics, recording colours and pies. */
    static final class Recorder extends Graphics {
        final Vector calls = new Vector();

        public void setColor(int rgb) {
            calls.addElement("color " + rgb);
        }

        public void fillArc(int x, int y, int w, int h, int start, int arc) {
            calls.addElement("pie " + x + "," + y + " " + w + " from " + start + " " + arc);
        }
    }

    @Test
    public void skillBarCoversTheCooldownLeftWithAPieThatBlinksRightAfterUse() {
        SkillTemplate template = new SkillTemplate();
        template.cooldown = 100000;
        Skill skill = new Skill(template);
        // Not cooling down until start is set and animating is on.
        assertFalse(skill.isCoolingDown());
        skill.start = System.currentTimeMillis() - 25000;
        skill.animating = true;
        assertTrue(skill.isCoolingDown());
        Vector bar = new Vector();
        bar.addElement(skill);
        Recorder g = new Recorder();
        SkillBar.tick = 3; // the 4th frame blinks
        // 25000 of 100000 ms gone leaves three quarters; 3355443 is 0x333333 and 4473924 is
        // 0x444444, both set before the pie.
        SkillBar.paint(new ScaledGraphics(g), bar, 20, 30);
        // a quarter of the cooldown gone: 270 degrees from the top, radius 11 round (20, 30)
        assertEquals("[color 3355443, color 4473924, pie 9,19 22 from 90 270]", g.calls.toString());
        // Past the cooldown, drawFrame draws nothing and turns animating off.
        skill.start -= 100000;
        g.calls.removeAllElements();
        skill.drawFrame(20, 30, new ScaledGraphics(g));
        assertTrue(g.calls.isEmpty());
        assertFalse(skill.animating);
    }

    @Test
    public void base64EncodesPadsDecodesAndMapsTheShuffledAlphabet() {
        byte[] data = {(byte) 0xff, 1, 2, 3};
        // Worked: three bytes give "/wEC"; the last byte 03 gives "Aw" plus two '=' of padding.
        assertEquals("/wECAw==", Base64Codec.encode(data));
        assertArrayEquals(data, Base64Codec.decode("/wECAw=="));
        // '-' becomes '+' and '_' becomes '/', Z, Y, X and A become A, B, C and D, and '=' stays.
        assertEquals("ABCD+/=", Base64Codec.fromUrlSafe("ZYXA-_="));
    }

    @Test
    public void scrollerClearsItsChannelThenWritesEachStep() throws Exception {
        // A prior write on channel 33 must not count: after the clear, the scroller's steps leave
        // exactly 3.
        Writer.getBuffer().write((byte) 0, 33, 1, 1);
        Scroller.start(3, 7, 9).join(2000);
        assertEquals(3, Writer.getBuffer().count(33));
    }
}
