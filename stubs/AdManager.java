import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

/**
 * Stand-in for the ad network's client, so that the stopwatch runs without the network. It serves
 * the ad that the system property "ad" names: a path to a PNG file gives an image ad made from
 * that file, any other value a text ad of that value, and no property no ad. The numbers and the
 * MIDlet that the network would take have no effect here.
 */
public class AdManager {
    private final String ad = System.getProperty("ad");
    private boolean closed;

    public AdManager(int id, int kind, MIDlet midlet) {
    }

    public AdContent getAdContent() {
        if (closed || ad == null)
            return null;
        File file = new File(ad);
        if (ad.toLowerCase().endsWith(".png") && file.isFile()) {
            try {
                byte[] png = Files.readAllBytes(file.toPath());
                return new AdContent("image", Image.createImage(png, 0, png.length));
            } catch (IOException e) {
                throw new IllegalStateException("Can not read the image ad " + ad + ": " + e);
            }
        }
        return new AdContent("text", ad);
    }

    public void showAd() {
        System.out.println("AdManager: showing the ad " + ad);
    }

    public void close() {
        closed = true;
    }
}
