/**
 * One press of a command.
 */
public class ActionEvent {
    private final Command source;

    public ActionEvent(Command source) {
        this.source = source;
    }

    public Command getSource() {
        return source;
    }
}
