/*
 * Shows a titled dialog over the current screen. show() records the screen it covers and starts a
 * thread that repaints about every 50 ms until the timeout has passed, then calls the listener,
 * whose default puts the recorded screen back. Each repaint lays out and draws the items through
 * Screen, then the title and the indicator bar.
 */
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * A dialog with a title, its items and an indicator bar that fills over the indicator's time and
 * starts again; it closes by itself when its timeout has passed and then tells its listener.
 */
public class AlertDialog extends Screen implements Runnable {
    private static final int BAR = 6;
    private final String title;
    private AlertListener listener;
    private Durations indicator;
    private long timeout;
    private long shown;
    Displayable previous;

    public AlertDialog(String title) {
        this.title = title;
        // Sets the top padding to one line of the default font, the height of the title that paint
        // draws at y 0.
        getSpacing().padding[0] = Font.getDefaultFont().getHeight();
    }

    public void setListener(AlertListener listener) {
        this.listener = listener;
    }

    public void setIndicator(Durations indicator) {
        this.indicator = indicator;
    }

    public void setLayoutMode(int mode) {
        setLayout(new FlowLayout(mode));
    }

    public void setTimeout(long timeout) {
        this.timeout = timeout;
    }

    public void show() {
        // Read before super.show() makes this dialog current, so it still holds the covered screen
        // for AlertListener to restore.
        previous = AppSetup.display.getCurrent();
        shown = System.currentTimeMillis();
        super.show();
        new Thread(this).start();
    }

    public void run() {
        // With a timeout of 0 or less the loop never runs and the listener is called at once; an
        // interrupt also ends the wait early.
        while (System.currentTimeMillis() - shown < timeout) {
            repaint();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                break;
            }
        }
        if (listener != null)
            listener.closed(this);
    }

    protected void paint(Graphics g) {
        super.paint(g);
        g.setFont(Font.getDefaultFont());
        g.drawString(title, getWidth() / 2, 0, Graphics.TOP | Graphics.HCENTER);
        if (indicator != null) {
            // With an indicator of 1000 ms and 2500 ms since show, filled is 500, so the bar
            // covers half the width and starts again each second.
            long filled = (System.currentTimeMillis() - shown) % indicator.milliseconds;
            // The outline uses width-1 and BAR-1 because drawRect covers one pixel more than the
            // size it is given.
            g.drawRect(0, getHeight() - BAR, getWidth() - 1, BAR - 1);
            g.fillRect(0, getHeight() - BAR, (int) (getWidth() * filled / indicator.milliseconds), BAR);
        }
    }
}
