/*
 * Runs the stopwatch MIDlet in a headless MicroEmulator and works it the way a user would. The
 * MIDlet starts once per test run and is shared by every test class. Commands are found by label
 * among those the emulator shows for the current screen, and waits poll the current Displayable.
 */
import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Displayable;

import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;
import org.microemu.device.ui.CommandUI;

/**
 * Starts the stopwatch once in MicroEmulator, headless, and presses its commands as a user does.
 */
final class Phone {
    static VVS_Stopwatch midlet;

    /**
     * Synchronized with a null check, so later calls from any test class reuse the running MIDlet.
     */
    static synchronized void start() throws Exception {
        if (midlet == null) {
            // Keeps the record store in memory and loads the MIDlet with the system class loader,
            // so the casts in these tests work on its classes.
            Headless.main(new String[] {"--rms", "memory", "--appclassloader", "system", "VVS_Stopwatch"});
            midlet = (VVS_Stopwatch) MIDletBridge.getMIDletAccess().midlet;
            waitFor(Screen.class);
        }
    }

    static DisplayAccess display() {
        return MIDletBridge.getMIDletAccess().getDisplayAccess();
    }

    /** Waits up to 5 s for the current screen to be a new one of the type, and returns it. */
    static Displayable waitFor(Class type, Displayable not) throws InterruptedException {
        // At most 100 polls of 50 ms; when time runs out the current screen is returned anyway.
        for (int i = 0; i < 100 && (!type.isInstance(display().getCurrent()) || display().getCurrent() == not); i++)
            Thread.sleep(50);
        return display().getCurrent();
    }

    static Displayable waitFor(Class type) throws InterruptedException {
        return waitFor(type, null);
    }

    static Vector labels() {
        Vector labels = new Vector();
        // Labels come in the order the emulator holds the current screen's commands.
        Vector commands = display().getCurrentUI().getCommandsUI();
        for (int i = 0; i < commands.size(); i++)
            labels.addElement(((CommandUI) commands.elementAt(i)).getCommand().getLabel());
        return labels;
    }

    static void press(String label) {
        Vector commands = display().getCurrentUI().getCommandsUI();
        for (int i = 0; i < commands.size(); i++) {
            Command command = ((CommandUI) commands.elementAt(i)).getCommand();
            // Each command with that label is pressed through the display, as a soft key would be,
            // so it reaches Screen.commandAction.
            if (command.getLabel().equals(label))
                display().commandAction(command, display().getCurrent());
        }
    }

    static TextItem item(int index) {
        // Callers must make sure a Screen is current, or this cast fails.
        return (TextItem) ((Screen) display().getCurrent()).get(index);
    }
}
