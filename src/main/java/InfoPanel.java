/**
 * Lines of information text, as the About dialog shows them. The three numbers and the flag have
 * no effect in this toolkit.
 */
public class InfoPanel extends TextItem {
    public InfoPanel(int a, int b, int c) {
        super(null);
    }

    public void setFlag(boolean flag) {
    }
}
