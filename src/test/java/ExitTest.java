import static org.junit.Assert.assertFalse;

import org.junit.Test;

/**
 * Checks that after Exit and a one-second wait, no Screen is current.
 */
public class ExitTest {
    @Test
    public void exitLeavesTheStopwatch() throws Exception {
        Phone.start();
        Phone.press("Exit");
        Thread.sleep(1000);
        assertFalse(Phone.display().getCurrent() instanceof Screen);
    }
}
