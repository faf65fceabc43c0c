package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.TextBox;
import javax.microedition.midlet.MIDlet;

import org.junit.Test;

/** The native text box of a screen field: OK hands the text over, any command goes back. */
public class CommandHandlerTest {
    /**
     * The canvas stub records its last full-screen request here, so the test can see that going
     * back to the canvas turned full-screen mode on again.
     */
    private static final boolean[] fullScreen = new boolean[1];

    @Test
    public void okHandsTheTextToItsOwnerAndEveryCommandReturnsToTheCanvas() throws Exception {
        Emulator.start();
        MainController.midlet = new MIDlet() {
            protected void startApp() {
            }

            protected void pauseApp() {
            }

            protected void destroyApp(boolean unconditional) {
            }
        };
        MainController.canvas = new Canvas() {
            protected void paint(Graphics g) {
            }

            public void setFullScreenMode(boolean on) {
                fullScreen[0] = on;
            }
        };
        final String[] got = new String[1];
        MainController owner = new MainController();
        owner.listener = new MessageListener() {
            public void handle(int id, Object text) {
                got[0] = (String) text;
            }
        };
        TextBox box = owner.showTextBox("Tên", "Trần Văn An", 20);
        CommandHandler handler = new CommandHandler(owner, box);

        // Cancel runs first: it must close the input and restore full screen without calling the
        // listener, so got[0] stays null.
        handler.commandAction(new Command(Texts.cancelLabel, Command.CANCEL, 2), box);
        assertNull(got[0]);
        assertTrue(owner.inputClosed && fullScreen[0]);

        // Both flags are cleared so the next checks prove that OK set them again, not the earlier
        // cancel.
        owner.inputClosed = false;
        fullScreen[0] = false;
        handler.commandAction(new Command(Texts.confirmLabel, Command.OK, 1), box);
        assertEquals("Trần Văn An", got[0]);
        assertTrue(owner.inputClosed && fullScreen[0]);
    }
}
