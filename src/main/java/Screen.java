/*
 * Holds TextItems in the order they were added and lays them out with the current LayoutManager on
 * the first paint after any change. A change is a new layout, a new item, or setValidated(false),
 * which TextItem.setText calls. Soft-key and menu commands and touches on items all end in
 * commandAction, which wraps the command in an ActionEvent for the listener.
 */
import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;

/**
 * The toolkit's Canvas: lays out its items with its layout manager before it paints them, and
 * hands each command that the user presses, on a soft key, the menu or an item, to its listener.
 */
public class Screen extends Canvas implements LayoutParent, CommandListener {
    private final Vector items = new Vector();
    private final Spacing spacing = new Spacing();
    private LayoutManager layout = new FlowLayout();
    private ActionHandler listener;
    /**
     * False until the next paint has laid out the items; every change that moves or resizes items
     * sets it back to false.
     */
    private boolean validated;

    public Screen() {
        // Registers the screen itself, so soft-key and menu presses arrive at commandAction below.
        setCommandListener(this);
    }

    public void setLayout(LayoutManager layout) {
        this.layout = layout;
        validated = false;
    }

    public void add(Object constraints, TextItem item) {
        // The layout reads these constraints back from the item; Layout uses them only when they
        // are a Constraints.
        item.constraints = constraints;
        append(item);
    }

    public void append(TextItem item) {
        // The parent link lets TextItem.setText mark this screen for layout and repaint it.
        item.parent = this;
        items.addElement(item);
        validated = false;
    }

    public void setListener(ActionHandler listener) {
        this.listener = listener;
    }

    public void show() {
        AppSetup.display.setCurrent(this);
    }

    public Spacing getSpacing() {
        return spacing;
    }

    public boolean isRightToLeft() {
        return AppSetup.rightToLeft;
    }

    public int getAvailableWidth() {
        return getWidth();
    }

    /**
     * No trailing width is kept free, so Layout spreads its columns over the whole canvas width.
     */
    public int getPaddingWidth() {
        return 0;
    }

    public int size() {
        return items.size();
    }

    public LayoutItem get(int index) {
        return (LayoutItem) items.elementAt(index);
    }

    public void setValidated(boolean validated) {
        this.validated = validated;
    }

    protected void paint(Graphics g) {
        if (!validated) {
            validated = true;
            layout.layout(this);
        }
        // The whole canvas is cleared to white before the items draw their text in black over it.
        g.setColor(0xffffff);
        g.fillRect(0, 0, getWidth(), getHeight());
        for (int i = 0; i < items.size(); i++)
            ((TextItem) items.elementAt(i)).paint(g);
    }

    protected void pointerPressed(int x, int y) {
        // There is no break, so each item whose area holds the point fires its command, and
        // overlapping ad slots can fire more than once.
        for (int i = 0; i < items.size(); i++) {
            Command command = ((TextItem) items.elementAt(i)).commandAt(x, y);
            if (command != null)
                commandAction(command, this);
        }
    }

    /**
     * Touches and soft keys come through here alike; with no listener set the press is dropped.
     */
    public void commandAction(javax.microedition.lcdui.Command command, Displayable displayable) {
        if (listener != null)
            listener.actionPerformed(new ActionEvent((Command) command));
    }
}
