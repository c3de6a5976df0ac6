/*
 * Tests the stopwatch screen through its commands, starting each test after a Reset. Item 1 is the
 * time, items 2 to 11 are the ten lap slots, and timing tests sleep and then check the shown time.
 * The MIDlet is shared across tests, so any field a test changes must be put back.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import javax.microedition.lcdui.Displayable;

import org.junit.Before;
import org.junit.Test;

public class StopwatchTest {
    @Before
    public void resetStopwatch() throws Exception {
        Phone.start();
        Displayable old = Phone.display().getCurrent();
        Phone.press("Reset");
        // Reset shows a new Screen, so the test waits until the current screen differs from the
        // old one.
        Phone.waitFor(Screen.class, old);
    }

    @Test
    public void startShowsTheScreenAndItsCommands() throws Exception {
        assertEquals(Arrays.asList("Start/Stop", "About", "Exit", "Reset"), Phone.labels());
        Screen screen = (Screen) Phone.display().getCurrent();
        // Thirteen items: the two ad slots at 0 and 12, the time, and ten lap slots.
        assertEquals(13, screen.size());
        assertEquals("00:00.00", Phone.item(1).text);
        for (int i = 1; i <= 10; i++)
            assertEquals(i + ". ", Phone.item(i + 1).text);
        // The 8-by-2 table gives the time the full width and puts the lap slots in pairs: slot 1
        // at x 0 and slot 2 at half the width.
        new Layout(8, 2).layout(screen);
        assertEquals(screen.getWidth(), Phone.item(1).getWidth());
        assertEquals(0, Phone.item(2).getX());
        assertEquals(screen.getWidth() / 2, Phone.item(3).getX());
    }

    @Test
    public void startStopTimes() throws Exception {
        Phone.press("Start/Stop");
        // After 1.5 s the shown time must start with one whole second.
        Thread.sleep(1500);
        assertTrue(Phone.item(1).text, Phone.item(1).text.startsWith("00:01."));
    }

    @Test
    public void resumeStartsAgainAndTimes() throws Exception {
        Displayable old = Phone.display().getCurrent();
        // Pausing and starting again brings up a new Screen, which the test waits for before it
        // presses.
        Phone.midlet.pauseApp();
        Phone.midlet.startApp();
        Phone.waitFor(Screen.class, old);
        Phone.press("Start/Stop");
        Thread.sleep(300);
        // After 300 ms the time must have left .00 but still be under one second.
        assertTrue(Phone.item(1).text, Phone.item(1).text.startsWith("00:00.") && !Phone.item(1).text.endsWith(".00"));
    }

    @Test
    public void startStopWhileRunningFillsTheLapSlotsInOrder() throws Exception {
        Phone.press("Start/Stop");
        // The first press starts the watch; the i-th press while it runs must fill lap slots 1 to
        // i and leave the rest empty, and the eleventh finds all ten full.
        for (int i = 1; i <= 11; i++) {
            Phone.press("Start/Stop");
            for (int slot = 1; slot <= 10; slot++)
                assertEquals(slot <= i, Phone.item(slot + 1).text.startsWith(slot + ".00:00."));
        }
    }

    @Test
    public void resetClearsAndStartsAgainFromZero() throws Exception {
        Phone.press("Start/Stop");
        Thread.sleep(1100);
        Phone.press("Start/Stop");
        Displayable old = Phone.display().getCurrent();
        Phone.press("Reset");
        Phone.waitFor(Screen.class, old);
        assertEquals("00:00.00", Phone.item(1).text);
        assertEquals("1. ", Phone.item(2).text);
        Phone.press("Start/Stop");
        Thread.sleep(300);
        assertTrue(Phone.item(1).text, Phone.item(1).text.startsWith("00:00."));
    }

    @Test
    public void aboutShowsTheInfoAndClosesByItself() throws Exception {
        Displayable screen = Phone.display().getCurrent();
        Phone.press("About");
        Displayable dialog = Phone.waitFor(AlertDialog.class);
        assertEquals("Author:\nJohn Example.\nstopwatch.example\nauthor@mail.example", Phone.item(0).text);
        // At 3 s the dialog must still show, and then the same screen that it covered must come
        // back.
        Thread.sleep(3000);
        assertSame(dialog, Phone.display().getCurrent());
        assertSame(screen, Phone.waitFor(Screen.class, dialog));
    }

    @Test
    public void timenowRules() {
        VVS_Stopwatch watch = Phone.midlet;
        // Hundredths are ms/10: 999 gives 99, 45 gives 04 and 7 gives 00; a zero hour is left out
        // and a non-zero hour leads with two digits.
        watch.ms = 999;
        watch.s = 7;
        watch.m = 5;
        assertEquals("05:07.99", watch.timenow());
        watch.h = 1;
        watch.ms = 45;
        assertEquals("01:05:07.04", watch.timenow());
        watch.h = 12;
        watch.m = 34;
        watch.s = 56;
        watch.ms = 7;
        assertEquals("12:34:56.00", watch.timenow());
        // The hour goes back to 0, since other tests share this MIDlet.
        watch.h = 0;
    }
}
