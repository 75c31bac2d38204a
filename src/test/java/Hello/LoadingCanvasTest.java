/*
 * Checks that scaleImage picks the nearest source pixel and keeps its alpha, both when enlarging
 * and when shrinking a 2 x 2 image.
 */
package Hello;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import taldenor.HeadlessHost;

import javax.microedition.lcdui.Image;

import org.junit.Test;

public class LoadingCanvasTest {

    @Test
    public void scaleImageTakesTheNearestPixelWithItsAlpha() throws Exception {
        HeadlessHost.start();
        int red = 0xFFFF0000, clear = 0x00000000, halfBlue = 0x800000FF, green = 0xFF00FF00;
        Image src = Image.createRGBImage(new int[] {red, clear, halfBlue, green}, 2, 2, true);

        // Columns map by x * 2 / 4, so x 0 and 1 read column 0 and x 2 and 3 read column 1. Rows
        // map by y * 2 / 3, so rows 0 and 1 read row 0 and row 2 reads row 1.
        Image big = LoadingCanvas.scaleImage(src, 4, 3);
        assertEquals(4, big.getWidth());
        assertEquals(3, big.getHeight());
        int[] rgb = new int[12];
        big.getRGB(rgb, 0, 4, 0, 0, 4, 3);
        assertArrayEquals(new int[] {
            red, red, clear, clear,
            red, red, clear, clear,
            halfBlue, halfBlue, green, green}, rgb);

        // At 1 x 1 both divisions give 0, so only the top-left pixel survives.
        Image small = LoadingCanvas.scaleImage(src, 1, 1);
        small.getRGB(rgb, 0, 1, 0, 0, 1, 1);
        assertEquals(red, rgb[0]);
    }
}
