/**
 * A command on the phone's soft keys and menu.
 */
public class Command extends javax.microedition.lcdui.Command {
    public Command(String label) {
        super(label, SCREEN, 1);
    }
}
