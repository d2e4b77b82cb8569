import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.microemu.MIDletBridge;

/** The menu's Exit row ends the MIDlet; in a class of its own, as nothing runs after it. */
public class ExitTest {

    @Test
    public void exitRowDestroysTheMidlet() throws Exception {
        Phone phone = Phone.menu();
        phone.press(Phone.UP);
        phone.press(Phone.SELECT);
        assertNull(Phone.midlet.disp);
        Phone.until(() -> !(MIDletBridge.getCurrentMIDlet() instanceof KungFuFighter));
        assertFalse(MIDletBridge.getCurrentMIDlet() instanceof KungFuFighter);
    }
}
