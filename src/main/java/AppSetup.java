import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

/**
 * Ties the toolkit to the MIDlet's Display and reads whether the phone's locale is written right
 * to left.
 */
public final class AppSetup {
    static Display display;
    static boolean rightToLeft;

    private AppSetup() {
    }

    public static void setup(MIDlet midlet) {
        display = Display.getDisplay(midlet);
        String locale = System.getProperty("microedition.locale");
        rightToLeft = locale != null && locale.length() >= 2
                && "ar fa he iw ur yi".indexOf(locale.substring(0, 2)) >= 0;
    }
}
