/*
 * Stand-in for the ad wrapper. In the product it shows an ad network's full-screen ad before the
 * game; ad services are not rebuilt here. This form shows a placeholder where the ad would be and
 * one command that continues to the loading screen.
 */
package Hello;

import taldenor.Midlet;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;

public class WrapperAd extends Form implements CommandListener {

    Midlet AppMidlet;

    public WrapperAd(Midlet appMidlet) {
        super("Advertisement");
        AppMidlet = appMidlet;
        addCommand(new Command("Continue", Command.OK, 1));
        setCommandListener(this);
    }

    public void AdsForm(boolean showAd) {
        deleteAll();
        if (showAd) {
            append("Ad placeholder: no ad network in this build.");
        }
    }

    public void commandAction(Command c, Displayable d) {
        AppMidlet.startMainApp();
    }
}
