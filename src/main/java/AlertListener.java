/**
 * Acts when an AlertDialog closes: puts back the screen that showed before it.
 */
public class AlertListener {
    public void closed(AlertDialog dialog) {
        AppSetup.display.setCurrent(dialog.previous);
    }
}
