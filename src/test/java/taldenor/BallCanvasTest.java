/*
 * Each test restarts the game, stops its timer and drives a fresh GameAnimation by hand, so one
 * tick is exactly one run. Every input and tick is followed by settle, so the host has handled it
 * before fields are read. shows() paints into an off-screen image and looks for an exact ARGB
 * value, so both the screen's state and fields such as cartoon_x, counter and the static
 * BallCanvas.score serve as evidence.
 */
package taldenor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import Hello.MenuCanvas;

import java.util.HashSet;
import java.util.Set;

import javax.microedition.lcdui.Image;

import org.junit.Before;
import org.junit.Test;
import org.microemu.DisplayAccess;

/**
 * The game screen as Midlet.StartGameScreen() builds it, its timer cancelled: each tick runs
 * GameAnimation once and lets the host paint the screen.
 */
public class BallCanvasTest {

    /**
     * shows compares whole pixels with ==, so these values must match the painter's colours
     * including alpha.
     */
    static final int BLAST = 0xFFFF8C00, LEVEL2 = 0xFF009696, LEVEL3 = 0xFF960096, GAMEOVER = 0xFF5A0000, PAUSE = 0xFF646464;
    BallCanvas game;
    GameAnimation animation;
    DisplayAccess display;

    @Before
    public void startGame() throws Exception {
        HeadlessHost.start();
        Midlet.Jigsaw.StartGameScreen();
        game = Midlet.Jigsaw.GC;
        // With the timer cancelled, only tick advances the game, which keeps counts such as
        // counter - 3 exact.
        game.timer1.cancel();
        animation = new GameAnimation(game);
        display = HeadlessHost.display();
        HeadlessHost.settle();
    }

    void tick(int n) throws InterruptedException {
        for (int i = 0; i < n; i++) {
            animation.run();
            HeadlessHost.settle();
        }
    }

    void press(int key) throws InterruptedException {
        display.keyPressed(key);
        HeadlessHost.settle();
    }

    void touch(int x, int y) throws InterruptedException {
        display.pointerPressed(x, y);
        HeadlessHost.settle();
    }

    /** Paints the game once more, into an image, and tells whether the colour is on it. */
    boolean shows(int colour) {
        // 240 x 320 matches the device size the host is started with.
        Image screen = Image.createImage(240, 320);
        // Painting advances game state here: in the level test a second paint at level two moves
        // the first target by 3.
        game.paint(screen.getGraphics());
        int[] rgb = new int[240 * 320];
        screen.getRGB(rgb, 0, 240, 0, 0, 240, 320);
        for (int pixel : rgb) {
            if (pixel == colour) {
                return true;
            }
        }
        return false;
    }

    /** The game goes on for n - 1 ticks and shows the game-over screen after the n-th. */
    void gameOverAfter(int n) throws InterruptedException {
        // n - 1 ticks with boolexit still false, then one more that sets it and paints the
        // game-over colour, pins the end to exactly tick n.
        tick(n - 1);
        assertFalse(game.boolexit);
        tick(1);
        assertTrue(game.boolexit);
        assertTrue(shows(GAMEOVER));
    }

    @Test
    public void keysAndTouchControlsSteerTheShipUpToTheEdges() throws Exception {
        int start = game.cartoon_x;
        // -3 is held down; after 31 ticks the ship stops with its left edge in (-10, 0].
        press(-3);
        tick(1);
        assertTrue(game.cartoon_x < start);
        tick(30);
        int left = game.cartoon_x;
        tick(1);
        assertEquals(left, game.cartoon_x);
        assertTrue(left <= 0 && left > -10);
        display.keyReleased(-3);

        // A touch near the right edge steers right until the ship's right edge rests in [240,
        // 250).
        touch(230, 260);
        tick(40);
        int right = game.cartoon_x + game.cartoon.getWidth();
        tick(1);
        assertEquals(right, game.cartoon_x + game.cartoon.getWidth());
        assertTrue(right >= 240 && right < 250);
    }

    @Test
    public void fireSendsTheBallUpAndItComesBackWithARandomFrame() throws Exception {
        int rest = game.ball_y;
        // Fire lifts the ball 6 px on the first tick.
        press(-5);
        tick(1);
        assertEquals(rest - 6, game.ball_y);
        Set<Integer> frames = new HashSet<Integer>();
        for (int shot = 0; shot < 10; shot++) {
            // Each touch starts a shot that is back on the ship within 60 ticks. Across ten
            // returns the test expects at least two distinct frames.
            touch(10, 260);
            tick(60);
            assertEquals(rest, game.ball_y);
            assertFalse(game.boolfire);
            frames.add(game.ballFrameIndex);
        }
        assertTrue(frames.size() > 1);
    }

    /** Puts the player's ball on the first target, of the given frame, and paints. */
    boolean hitFirstTarget(int targetFrame) {
        // Detaching the ball from the ship and placing it on the target's first x and its y lets
        // the collision happen during paint.
        Ball2 target = game.ball2[0];
        target.frameQueue[0] = targetFrame;
        game.boolBallOnShip = false;
        game.ball_x = target.Ball_X[0];
        game.ball_y = target.ball_y;
        return shows(BLAST);
    }

    @Test
    public void aTargetOfTheBallsFrameScoresAndOthersDoNot() throws Exception {
        game.ballFrameIndex = 2;
        int own = game.ballFrames[2];
        // (own + 1) % 5 is always a different frame in 0..4; for example own 4 gives 0.
        assertFalse(hitFirstTarget((own + 1) % 5));
        assertEquals(0, BallCanvas.score);
        assertTrue(hitFirstTarget(own));
        assertEquals(1, BallCanvas.score);
    }

    @Test
    public void levelsSpeedUpThenDropObjectsThatEndTheGame() throws Exception {
        // Score 10 switches to level two on the next paint, which also sets counter to 1500.
        BallCanvas.score = 10;
        assertTrue(shows(LEVEL2));
        assertEquals(1500, game.counter);
        int x = game.ball2[0].Ball_X[0];
        shows(LEVEL2);
        assertEquals(x + 3, game.ball2[0].Ball_X[0]);

        BallCanvas.score = 30;
        // At score 30 level three starts, and objects then fall 1 px per tick, so two ticks give y
        // + 2.
        assertTrue(shows(LEVEL3));
        GameLevelThree object = game.GLT[1];
        int y = object.Y[1];
        tick(2);
        assertEquals(y + 2, object.Y[1]);

        GameLevelThree falling = game.GLT[0];
        // An object placed on the ship blasts, and the game ends ten ticks later.
        falling.X[0] = game.cartoon_x;
        falling.Y[0] = game.cartoon_y;
        assertTrue(shows(BLAST));
        gameOverAfter(10);
    }

    @Test
    public void timeCountsDownToTheGameOverScreen() throws Exception {
        int time = game.counter;
        tick(3);
        assertEquals(time - 3, game.counter);
        // counter drops by 1 per tick; starting from 2, the game ends on the second tick.
        game.counter = 2;
        gameOverAfter(2);
    }

    @Test
    public void starPausesTheTimeAndHashResumesIt() throws Exception {
        // '*' and '#' are passed as their character codes. Pause holds the counter and shows the
        // pause colour until '#' is pressed.
        press('*');
        int time = game.counter;
        tick(5);
        assertEquals(time, game.counter);
        assertTrue(shows(PAUSE));
        press('#');
        tick(1);
        assertEquals(time - 1, game.counter);
        assertFalse(shows(PAUSE));
    }

    @Test
    public void rightSoftKeyOrBackImageReturnsToTheMenu() throws Exception {
        // -7 leaves the game, so startGame runs again before the tap on the bottom-right corner,
        // where the back image lies.
        press(-7);
        HeadlessHost.waitFor(MenuCanvas.class);
        startGame();
        touch(239, 319);
        HeadlessHost.waitFor(MenuCanvas.class);
    }

    @Test
    public void touchingAnAdBandHandsItsLinkOn() throws Exception {
        // y 300 falls in the bottom band (285..319 on a 320 px screen), so the banners stay live
        // during play.
        touch(120, 5);
        HeadlessHost.waitForLink(MenuCanvas.addURL);
        touch(120, 300);
        HeadlessHost.waitForLink(MenuCanvas.addURL1);
    }
}
