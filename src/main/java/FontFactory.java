import javax.microedition.lcdui.Font;

/**
 * Makes the fonts that the styles take.
 */
public final class FontFactory {
    private FontFactory() {
    }

    public static Font create(int face, int style, int size) {
        return Font.getFont(face, style, size);
    }
}
