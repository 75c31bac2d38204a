package taldenor;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.List;
import java.util.Vector;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;

import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;
import org.microemu.app.ui.Message;
import org.microemu.device.ui.CommandUI;

/**
 * Starts MicroEmulator's headless host once per test JVM with the game's MIDlet, loaded by the
 * test's own class loader, and waits on the host's event thread.
 */
public class HeadlessHost {

    public static Displayable firstScreen;
    public static Command firstCommand;
    /** Texts of the host's messages; a link handed to the platform shows up as one. */
    public static final List<String> messages = new Vector<String>();

    public static synchronized void start() throws Exception {
        // Later calls return here once Midlet.Jigsaw is set, so every test class can call start.
        if (Midlet.Jigsaw != null) {
            return;
        }
        Message.addListener((level, title, text, throwable) -> messages.add(text));
        // --usesystemclassloader makes the host run the test's own classes, so statics such as
        // Midlet.Jigsaw are the ones the tests read.
        Headless.main(new String[] {"--usesystemclassloader", "--resizableDevice", "240", "320", "taldenor.Midlet"});
        firstScreen = waitFor(Displayable.class);
        // Kept so a test can fire this command after others have changed the screen.
        firstCommand = ((CommandUI) display().getCurrentUI().getCommandsUI().get(0)).getCommand();
    }

    public static DisplayAccess display() {
        return MIDletBridge.getMIDletAccess(Midlet.Jigsaw).getDisplayAccess();
    }

    /** Returns once every event queued so far on the host's event thread has been handled. */
    public static void settle() throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        // callSerially runs after the events queued before it; after 5 seconds the test fails
        // instead of hanging.
        Display.getDisplay(Midlet.Jigsaw).callSerially(done::countDown);
        assertTrue(done.await(5, TimeUnit.SECONDS));
    }

    public static <T> T waitFor(Class<T> type) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            Displayable current = Midlet.Jigsaw == null ? null : Display.getDisplay(Midlet.Jigsaw).getCurrent();
            if (type.isInstance(current)) {
                return type.cast(current);
            }
            Thread.sleep(50);
        }
        fail("no " + type.getSimpleName() + " on screen");
        return null;
    }

    public static void waitForLink(String url) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            // A copy, because the listener may add from another thread during the loop.
            for (String text : messages.toArray(new String[0])) {
                if (text.endsWith(url)) {
                    return;
                }
            }
            Thread.sleep(50);
        }
        fail(url + " was not handed to the platform");
    }
}
