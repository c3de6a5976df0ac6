/*
 * Checks FlowLayout on fresh screens of equal "wwww" items, so every expected position is a
 * multiple of one item's width w and height h. It covers wrapping, right-to-left mirroring,
 * alignment, stretching, preferred size and equals.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

public class FlowLayoutTest {
    private static int width;
    private static int w;
    private static int h;

    @BeforeClass
    public static void startPhone() throws Exception {
        Phone.start();
        // Sizes are measured once the phone runs, since the canvas width and the default font come
        // from the emulator.
        width = new Screen().getAvailableWidth();
        w = new TextItem("wwww").getPrefWidth();
        h = new TextItem("wwww").getPrefHeight();
    }

    private static Screen screen(int items, FlowLayout layout) {
        Screen screen = new Screen();
        for (int i = 0; i < items; i++)
            screen.append(new TextItem("wwww"));
        layout.layout(screen);
        return screen;
    }

    private static void assertPlaced(Screen screen, int item, int x, int y) {
        assertEquals(x, screen.get(item).getX());
        assertEquals(y, ((TextItem) screen.get(item)).y);
    }

    @Test
    public void wrapsToANewLine() {
        // With width 240 and w 40, fit is 6: of 7 items, item 5 stands at x 200 on row 0 and item
        // 6 at x 0 on row h.
        int fit = width / w;
        Screen screen = screen(fit + 1, new FlowLayout());
        assertPlaced(screen, fit - 1, (fit - 1) * w, 0);
        assertPlaced(screen, fit, 0, h);
    }

    @Test
    public void mirrorsForARightToLeftScreen() {
        // The flag is static and shared by all screens, so it is put back in finally for the other
        // tests.
        AppSetup.rightToLeft = true;
        try {
            Screen screen = screen(2, new FlowLayout());
            assertPlaced(screen, 0, width - w, 0);
            assertPlaced(screen, 1, width - 2 * w, 0);
        } finally {
            AppSetup.rightToLeft = false;
        }
    }

    @Test
    public void alignmentShiftsTheRow() {
        // Right alignment (3) moves the first item by the whole leftover; centre (4) moves the
        // second to half of it plus w; 0 leaves it at x 0.
        int extra = width - 2 * w;
        assertPlaced(screen(2, new FlowLayout(3)), 0, extra, 0);
        assertPlaced(screen(2, new FlowLayout(4)), 1, extra / 2 + w, 0);
        assertPlaced(screen(2, new FlowLayout(0)), 0, 0, 0);
    }

    @Test
    public void stretchSharesTheLeftoverWidth() {
        FlowLayout layout = new FlowLayout();
        layout.setStretch(true);
        Screen screen = screen(3, layout);
        // With width 241 and w 70, leftover is 31 and share 10: the first two items get 80 and the
        // last 81, the remainder going to it.
        int leftover = width - 3 * w, share = leftover / 3;
        assertEquals(w + share, screen.get(0).getWidth());
        assertPlaced(screen, 1, w + share, 0);
        assertEquals(w + share + leftover % 3, screen.get(2).getWidth());
        assertPlaced(screen, 2, 2 * (w + share), 0);
        layout.setStretch(false);
        // Laying out again without stretch brings each item back to its preferred width.
        layout.layout(screen);
        assertEquals(w, screen.get(2).getWidth());
    }

    @Test
    public void preferredSize() {
        FlowLayout layout = new FlowLayout();
        Size size = layout.preferredSize(screen(2, layout));
        assertEquals(2 * w, size.width);
        assertEquals(h, size.height);
        // One item more than fits in a row gives two rows, so the height is 2h.
        assertEquals(2 * h, layout.preferredSize(screen(width / w + 1, layout)).height);
    }

    @Test
    public void equalsComparesAlignmentAndStretch() {
        FlowLayout stretched = new FlowLayout(3);
        stretched.setStretch(true);
        assertTrue(new FlowLayout(3).equals(new FlowLayout(3)));
        assertFalse(new FlowLayout(3).equals(new FlowLayout(4)));
        assertFalse(new FlowLayout(3).equals(stretched));
        // Objects of different classes are never equal, as LayoutManager.equals compares classes
        // first.
        assertFalse(new FlowLayout().equals(new Layout(8, 2)));
    }
}
