import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * Text that a Screen lays out and paints, one line for each '\n'-separated part, in the font of
 * its label style. Alignment: 1 left, 3 right, 4 centre.
 */
public class TextItem implements LayoutItem {
    private final Spacing label = new Spacing();
    private final Spacing value = new Spacing();
    private final Spacing title = new Spacing();
    String text;
    private int align = 1;
    int x, y, width, height;
    // What the screen received with this item in add, read by its layout.
    Object constraints;
    Screen parent;

    public TextItem(String text) {
        this.text = text;
    }

    public void setText(String text) {
        this.text = text;
        if (parent != null) {
            parent.setValidated(false);
            parent.repaint();
        }
    }

    public void setAlign(int align) {
        this.align = align;
    }

    public Spacing labelStyle() {
        return label;
    }

    public Spacing valueStyle() {
        return value;
    }

    public Spacing titleStyle() {
        return title;
    }

    public Spacing getSpacing() {
        return label;
    }

    public int getPrefWidth() {
        return lines(null, false);
    }

    public int getPrefHeight() {
        return lines(null, true);
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getWidth() {
        return width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setX(int x) {
        this.x = x;
    }

    public int getX() {
        return x;
    }

    public void setY(int y) {
        this.y = y;
    }

    public boolean isRightToLeft() {
        return AppSetup.rightToLeft;
    }

    void paint(Graphics g) {
        lines(g, false);
    }

    /**
     * Returns the command that a press at (px, py) fires; plain text fires none.
     */
    Command commandAt(int px, int py) {
        return null;
    }

    private Font font() {
        return label.font != null ? label.font : Font.getDefaultFont();
    }

    /**
     * Draws the lines when g is not null, and returns their height, or the width of the widest.
     */
    private int lines(Graphics g, boolean height) {
        Font font = font();
        int widest = 0, top = y, start = 0, end;
        if (g != null) {
            g.setFont(font);
            g.setColor(0);
        }
        while (text != null && start <= text.length()) {
            end = text.indexOf('\n', start);
            if (end < 0)
                end = text.length();
            String line = text.substring(start, end);
            int w = font.stringWidth(line);
            widest = Math.max(widest, w);
            if (g != null)
                g.drawString(line, align == 3 ? x + width - w : align == 4 ? x + (width - w) / 2 : x,
                        top, Graphics.TOP | Graphics.LEFT);
            top += font.getHeight();
            start = end + 1;
        }
        return height ? top - y : widest;
    }
}
