/*
 * Drives the menu through the host's display, covering the top banner, the bottom banner, Play and
 * Exit in that order.
 */
package Hello;

import static org.junit.Assert.assertNotSame;

import taldenor.BallCanvas;
import taldenor.HeadlessHost;
import taldenor.Midlet;

import org.junit.Test;
import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;

public class MenuCanvasTest {

    @Test
    public void menuOpensBannersPlaysAndExits() throws Exception {
        HeadlessHost.start();
        Midlet midlet = Midlet.Jigsaw;
        midlet.StartMenuScreen();
        MenuCanvas menu = HeadlessHost.waitFor(MenuCanvas.class);
        DisplayAccess display = HeadlessHost.display();

        // y 5 lies inside the top band, which is at least 35 px high.
        display.pointerPressed(120, 5);
        HeadlessHost.waitForLink(MenuCanvas.addURL);

        // Down past the last item stops on the bottom banner; fire takes it.
        for (int i = 0; i < 5; i++) {
            display.keyPressed(-2);
        }
        display.keyPressed(-5);
        HeadlessHost.waitForLink(MenuCanvas.addURL1);

        // Two ups from the bottom banner (3) land on Play (1).
        display.keyPressed(-1);
        display.keyPressed(-1);
        display.keyPressed(-5);
        HeadlessHost.waitFor(BallCanvas.class);

        midlet.StartMenuScreen();
        HeadlessHost.waitFor(MenuCanvas.class);
        // One pixel into the second item band selects Exit. The loop then polls for up to 5 s
        // until the platform no longer reports this MIDlet as current.
        display.pointerPressed(120, menu.itemY + menu.itemH + 1);
        for (int i = 0; i < 100 && MIDletBridge.getCurrentMIDlet() == midlet; i++) {
            Thread.sleep(50);
        }
        assertNotSame(midlet, MIDletBridge.getCurrentMIDlet());
    }
}
