/*
 * Tests the two ad slots, item 0 and item 12 of the stopwatch screen, first with an image ad and
 * then with a text ad. The "ad" system property supplies the ad, and standard output is captured
 * so that each test can look for the message the stopwatch prints when an ad is shown.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;

import javax.imageio.ImageIO;

import org.junit.BeforeClass;
import org.junit.Test;

public class AdTest {
    private static final ByteArrayOutputStream out = new ByteArrayOutputStream();

    @BeforeClass
    public static void startWithAnImageAd() throws Exception {
        File png = File.createTempFile("image", ".png");
        // An image 40 by 20 pixels, so that the slot's preferred height must be 20.
        ImageIO.write(new BufferedImage(40, 20, BufferedImage.TYPE_INT_RGB), "png", png);
        System.setProperty("ad", png.getPath());
        // Set before the phone starts, so everything the stopwatch prints lands in out.
        System.setOut(new PrintStream(out, true));
        Phone.start();
    }

    @Test
    public void anImageAdFillsBothSlotsAndAPressOnOneShowsIt() throws Exception {
        assertTrue(Phone.labels().contains("Click ad"));
        Screen screen = (Screen) Phone.display().getCurrent();
        // Lays the screen out directly, since Screen would only do so on paint, and the press
        // needs the slot's position.
        new Layout(8, 2).layout(screen);
        AdItem ad = (AdItem) Phone.item(12);
        assertEquals(20, ad.getPrefHeight());
        assertEquals(20, Phone.item(0).getPrefHeight());
        // One pixel inside the slot's top-left corner, which lies within the area commandAt
        // checks.
        Phone.display().pointerPressed(ad.getX() + 1, ad.y + 1);
        assertTrue(out.toString().contains("showing the ad " + System.getProperty("ad")));
    }

    @Test
    public void aTextAdFillsBothSlotsAndClickAdShowsIt() throws Exception {
        System.setProperty("ad", "Best ad");
        Phone.midlet.Banner();
        Phone.midlet.firstform();
        // Waits for a Screen other than the one current before the rebuild.
        Phone.waitFor(Screen.class, Phone.display().getCurrent());
        assertEquals("Best ad", Phone.item(0).text);
        assertEquals("Best ad", Phone.item(12).text);
        Phone.press("Click ad");
        assertTrue(out.toString().contains("showing the ad Best ad"));
    }
}
