/**
 * A width and a height, as preferredSize returns them.
 */
public final class Size {
    final int width;
    final int height;

    public Size(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
