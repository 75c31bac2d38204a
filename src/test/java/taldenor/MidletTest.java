/*
 * Checks the startup chain from the first screen through loading to the menu, and that pausing and
 * resuming keeps whichever screen was current. Both tests share the one host started in startHost.
 */
package taldenor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import Hello.LoadingCanvas;
import Hello.MenuCanvas;
import Hello.WrapperAd;

import org.junit.BeforeClass;
import org.junit.Test;
import org.microemu.MIDletAccess;
import org.microemu.MIDletBridge;

public class MidletTest {

    @BeforeClass
    public static void startHost() throws Exception {
        HeadlessHost.start();
    }

    @Test
    public void startShowsTheAdWhoseCommandLeadsThroughLoadingToTheMenu() throws Exception {
        // firstScreen and firstCommand were captured once, when the host first started.
        assertTrue(HeadlessHost.firstScreen instanceof WrapperAd);
        HeadlessHost.display().commandAction(HeadlessHost.firstCommand, HeadlessHost.firstScreen);
        HeadlessHost.waitFor(LoadingCanvas.class);
        HeadlessHost.waitFor(MenuCanvas.class);
        // Midlet.ScreenNo is expected to be 1 once the menu is up.
        assertEquals(1, Midlet.ScreenNo);
    }

    @Test
    public void resumeRestoresTheGameOrTheMenu() throws Exception {
        MIDletAccess platform = MIDletBridge.getMIDletAccess(Midlet.Jigsaw);
        Midlet.Jigsaw.StartGameScreen();
        BallCanvas game = HeadlessHost.waitFor(BallCanvas.class);
        // Stopping the timer keeps the game from changing while the app is paused and resumed.
        game.timer1.cancel();
        platform.pauseApp();
        // After pause and start, the same game object, not a new one, must be current.
        platform.startApp();
        HeadlessHost.settle();
        assertSame(game, HeadlessHost.display().getCurrent());

        Midlet.Jigsaw.StartMenuScreen();
        platform.pauseApp();
        platform.startApp();
        HeadlessHost.settle();
        // The menu case expects the Midlet's MC field to be put back.
        assertSame(Midlet.Jigsaw.MC, HeadlessHost.display().getCurrent());
    }
}
