import javax.microedition.lcdui.Image;

/**
 * An image ad as the toolkit shows it.
 */
public final class AdImage {
    final Image image;

    private AdImage(Image image) {
        this.image = image;
    }

    public static AdImage wrap(Image image) {
        return new AdImage(image);
    }
}
