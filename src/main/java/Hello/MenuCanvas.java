/*
 * Draws two menu items between a top and a bottom banner, moves selectedMenu with keys or taps,
 * and hands the chosen entry to HandelOKKey, which calls back into the Midlet. selectedMenu stays
 * within 0..MaxMenuItem + 1: keys clamp it at both ends, and taps only ever set a value in that
 * range. The constructor must size the banners before paint or pointerPressed run, because both
 * read the banner heights to place the selection line and the tap bands.
 */
package Hello;

import taldenor.Midlet;

import java.io.IOException;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Menu screen: Play and Exit between a top and a bottom ad banner. selectedMenu 0 is the top
 * banner, 1..MaxMenuItem the items and MaxMenuItem + 1 the bottom banner.
 */
public class MenuCanvas extends Canvas {

    /**
     * The bottom ad band is 50 - AdsHeightDisplacement high, and so is the top one.
     */
    public static int AdsHeightDisplacement = 0;
    /**
     * addImg is the bottom banner and addImg1 the top one; both are static, so every MenuCanvas
     * shares the last pair that was scaled.
     */
    public static Image addImg, addImg1;
    /**
     * Opened when the top banner is chosen (selectedMenu 0); addURL1 is opened for the bottom
     * banner.
     */
    public static String addURL = "http://example.com/top";
    public static String addURL1 = "http://example.com/bottom";
    Midlet AppMidlet;
    String[] menuItem = {"Play", "Exit"};
    int selectedMenu = 1;
    int MaxMenuItem = 2;
    int ScreenW, ScreenH;
    int itemY, itemH;
    Font MenuFont = Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_BOLD, Font.SIZE_LARGE);

    public MenuCanvas(Midlet appMidlet) {
        setFullScreenMode(true);
        AppMidlet = appMidlet;
        ScreenW = getWidth();
        ScreenH = getHeight();
        // A screen of 320 px or less gets 35 px bands, and a taller one gets 50 px bands.
        if (ScreenH <= 320) {
            AdsHeightDisplacement = 15;
        } else {
            AdsHeightDisplacement = 0;
        }
        itemH = MenuFont.getHeight() + 10;
        // This centres the item block. With ScreenH 320 and a font height of 20, itemH is 30 and
        // itemY is 160 - 60 / 2 = 130, so Play spans 130..159 and Exit spans 160..189.
        itemY = ScreenH / 2 - MaxMenuItem * itemH / 2;
        try {
            addImg = LoadingCanvas.scaleImage(Image.createImage("/res/item/ads/bottom.png"), ScreenW, 50 - AdsHeightDisplacement);
            addImg1 = LoadingCanvas.scaleImage(Image.createImage("/res/item/ads/top.png"), ScreenW, 50 - AdsHeightDisplacement);
        } catch (IOException ex) {
            ex.printStackTrace();
        }
    }

    protected void paint(Graphics g) {
        g.setColor(0, 0, 64);
        g.fillRect(0, 0, ScreenW, ScreenH);
        g.setFont(MenuFont);
        // Item numbers start at 1 so that they match selectedMenu, and menuItem is read at i - 1.
        for (int i = 1; i <= MaxMenuItem; i++) {
            int y = itemY + (i - 1) * itemH;
            if (selectedMenu == i) {
                g.setColor(246, 234, 46);
                g.fillRect(0, y, ScreenW, itemH);
                g.setColor(0, 0, 0);
            } else {
                g.setColor(255, 255, 255);
            }
            // The 10 px added to itemH leaves 5 px above the text.
            g.drawString(menuItem[i - 1], ScreenW / 2, y + 5, Graphics.HCENTER | Graphics.TOP);
        }
        // The selection line sits just below the top banner, or just above the bottom one, so the
        // banners drawn afterwards do not cover it.
        g.setColor(246, 234, 46);
        if (selectedMenu == 0) {
            g.fillRect(0, addImg1.getHeight(), ScreenW, 2);
        }
        if (selectedMenu == MaxMenuItem + 1) {
            g.fillRect(0, ScreenH - addImg.getHeight() - 2, ScreenW, 2);
        }
        g.drawImage(addImg1, 0, 0, Graphics.LEFT | Graphics.TOP);
        g.drawImage(addImg, 0, ScreenH, Graphics.LEFT | Graphics.BOTTOM);
    }

    protected void keyPressed(int key) {
        switch (key) {
            // -1 moves up and -2 moves down, stopping at the two banners; -5 acts on the current
            // entry.
            case -1:
                if (selectedMenu > 0) {
                    selectedMenu--;
                }
                break;
            case -2:
                if (selectedMenu < MaxMenuItem + 1) {
                    selectedMenu++;
                }
                break;
            case -5:
                HandelOKKey();
                break;
        }
        // repaint runs for every key, including keys that change nothing.
        repaint();
    }

    protected void pointerPressed(int x, int y) {
        // The banners are tested first, then the item block; each item is found by integer
        // division. With itemY 130 and itemH 30, a tap at y 165 gives 35 / 30 + 1 = 2, which is
        // Exit. A tap that hits none of these returns without a repaint or an action.
        if (y < addImg1.getHeight()) {
            selectedMenu = 0;
        } else if (y >= ScreenH - addImg.getHeight()) {
            selectedMenu = MaxMenuItem + 1;
        } else if (y >= itemY && y < itemY + MaxMenuItem * itemH) {
            selectedMenu = (y - itemY) / itemH + 1;
        } else {
            return;
        }
        repaint();
        // A tap both selects and acts, with no separate confirm.
        HandelOKKey();
    }

    /**
     * Index 1 starts the game and MaxMenuItem exits. Only MaxMenuItem + 1 reaches the final
     * branch, which opens the bottom banner's link.
     */
    void HandelOKKey() {
        if (selectedMenu == 0) {
            AppMidlet.iOpenUrl(addURL);
        } else if (selectedMenu == 1) {
            AppMidlet.StartGameScreen();
        } else if (selectedMenu == MaxMenuItem) {
            AppMidlet.midpStop();
        } else {
            AppMidlet.iOpenUrl(addURL1);
        }
    }
}
