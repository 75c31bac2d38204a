/*
 * Switches the MIDlet between screens using the static ScreenNo: on start it shows the ad wrapper
 * (0), the menu (1) or the game (2). StartMenuScreen and StartGameScreen set ScreenNo before
 * showing their canvas, so a later startApp returns to the same screen. gameResume reuses GC,
 * which only StartGameScreen creates.
 */
package taldenor;

import Hello.LoadingCanvas;
import Hello.MenuCanvas;
import Hello.WrapperAd;

import java.util.Hashtable;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public class Midlet extends MIDlet {

    Ball2 br;
    WrapperAd wrapperAd;
    LoadingCanvas lc;
    MenuCanvas MC;
    BallCanvas GC;
    public static String App_ID = "";
    /**
     * Holds the running instance, assigned in the constructor.
     */
    public static Midlet Jigsaw;
    public static int ScreenNo;
    private String showAdd = "showadd";
    boolean isShowWrapper = false;
    boolean isLiveonOVI = false;
    static Hashtable configHashTable;

    public Midlet() {
        // getAppProperty returns null when the application descriptor and manifest lack App-ID.
        App_ID = getAppProperty("App-ID");
        ScreenNo = 0;
        Jigsaw = this;
        wrapperAd = new WrapperAd(this);
        lc = new LoadingCanvas(this);
        MC = new MenuCanvas(this);
    }

    protected void destroyApp(boolean arg0) {
    }

    public void StartMenuScreen() {
        ScreenNo = 1;
        Display.getDisplay(this).setCurrent(MC);
    }

    public void StartGameScreen() {
        ScreenNo = 2;
        // Each call builds a new BallCanvas, so the previous game state is dropped.
        GC = new BallCanvas(this);
        GC.setInitials();
        Display.getDisplay(this).setCurrent(GC);
    }

    public void iOpenUrl(String URL) {
        System.out.println("oepn URL" + URL);
        try {
            // Any exception thrown by platformRequest is caught and ignored.
            this.platformRequest(URL);
        } catch (Exception ex) {
        }
    }

    public void midpStop() {
        this.destroyApp(true);
        this.notifyDestroyed();
    }

    protected void pauseApp() {
    }

    protected void pauseMainApp() {
    }

   
    public void startMainApp()
    {
        Display.getDisplay(this).setCurrent(lc);
    } public void constructorMainApp(){}
    public void startApp() {
        if (ScreenNo == 0)
        {
            wrapperAd.AdsForm(true);
            Display.getDisplay(this).setCurrent(wrapperAd);

        } else if (ScreenNo == 1) {
            StartMenuScreen();

        } else if (ScreenNo == 2) {
            // Shows the existing GC rather than building a new one.
            gameResume();

        }

    }

    private void gameResume() {
        Display.getDisplay(this).setCurrent(GC);
    }
}
