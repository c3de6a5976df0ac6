import javax.microedition.lcdui.Font;

/**
 * Padding and margins by side (0 top, 1 left, 2 bottom, 3 right; right-to-left swaps left and
 * right), and the font of a style.
 */
public class Spacing {
    final int[] padding = new int[4];
    final int[] margin = new int[4];
    Font font;

    public int getPadding(boolean rtl, int side) {
        return padding[side(rtl, side)];
    }

    public int getMargin(boolean rtl, int side) {
        return margin[side(rtl, side)];
    }

    /**
     * Returns the margin plus the padding of one side.
     */
    public int sumMargins(int side) {
        return margin[side] + padding[side];
    }

    public void setFont(Font font) {
        this.font = font;
    }

    private static int side(boolean rtl, int side) {
        return rtl && side % 2 == 1 ? 4 - side : side;
    }
}
