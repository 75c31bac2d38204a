package Hello;

import taldenor.Midlet;

import java.io.IOException;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Loading screen: shows that the game is loading, then hands on to the menu. It also holds the
 * back-button image and the scaling that every image of the game goes through.
 */
public class LoadingCanvas extends Canvas implements Runnable {

    public static Image back;
    Midlet AppMidlet;
    int ScreenW, ScreenH;

    public LoadingCanvas(Midlet appMidlet) {
        setFullScreenMode(true);
        AppMidlet = appMidlet;
        ScreenW = getWidth();
        ScreenH = getHeight();
        try {
            // The back button takes a fixed share of the screen, truncated: on 240 x 320 it is 37
            // x 33 pixels.
            back = scaleImage(Image.createImage("/res/item/controls/back.png"), (int) (0.15416666666666667 * ScreenW), (int) (0.103125 * ScreenH));
        } catch (IOException ex) {
            ex.printStackTrace();
        }
    }

    protected void showNotify() {
        // Every showNotify starts a new thread, so each time this canvas is shown the menu follows
        // a second later.
        new Thread(this).start();
    }

    /**
     * Keeps the loading screen up for a second, then shows the menu.
     */
    public void run() {
        try {
            Thread.sleep(1000);
        } catch (InterruptedException ex) {
        }
        // An interrupted sleep still goes on to the menu.
        AppMidlet.StartMenuScreen();
    }

    protected void paint(Graphics g) {
        g.setColor(0, 0, 0);
        g.fillRect(0, 0, ScreenW, ScreenH);
        g.setColor(255, 255, 255);
        g.setFont(Font.getDefaultFont());
        g.drawString("Loading...", ScreenW / 2, ScreenH / 2, Graphics.HCENTER | Graphics.BASELINE);
    }

    /**
     * Returns a new w x h image of src, each pixel taken from the nearest source pixel, alpha kept.
     */
    public static Image scaleImage(Image src, int w, int h) {
        int srcW = src.getWidth();
        int srcH = src.getHeight();
        int[] srcRGB = new int[srcW * srcH];
        src.getRGB(srcRGB, 0, srcW, 0, 0, srcW, srcH);
        int[] rgb = new int[w * h];
        for (int y = 0; y < h; y++) {
            // Rows and columns are picked by truncating division, so indexes stay inside the
            // source: 2 columns scaled to 4 read 0, 0, 1, 1.
            int row = (y * srcH / h) * srcW;
            for (int x = 0; x < w; x++) {
                rgb[y * w + x] = srcRGB[row + x * srcW / w];
            }
        }
        // processAlpha true keeps each pixel's alpha instead of making the image opaque.
        return Image.createRGBImage(rgb, w, h, true);
    }
}
