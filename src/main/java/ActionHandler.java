/**
 * Receives each command that the user presses on a Screen.
 */
public interface ActionHandler {
    void actionPerformed(ActionEvent event);
}
