import javax.microedition.lcdui.Graphics;

/**
 * An ad slot: shows an image ad, or else a text ad, and a press on a slot that shows an ad fires
 * the Command it was made with.
 */
public class AdItem extends TextItem {
    private final Command command;
    private AdImage image;

    public AdItem(Command command) {
        super(null);
        this.command = command;
    }

    public void setImage(AdImage image) {
        this.image = image;
    }

    public int getPrefWidth() {
        return image != null ? image.image.getWidth() : super.getPrefWidth();
    }

    public int getPrefHeight() {
        return image != null ? image.image.getHeight() : super.getPrefHeight();
    }

    void paint(Graphics g) {
        if (image != null)
            g.drawImage(image.image, x + width / 2, y, Graphics.TOP | Graphics.HCENTER);
        else
            super.paint(g);
    }

    Command commandAt(int px, int py) {
        boolean inside = px >= x && px < x + width && py >= y && py < y + height;
        return inside && (image != null || text != null) ? command : null;
    }
}
