/*
 * Runs a timed ball-shooting game on an MIDP canvas: a ship near the bottom carries a ball that
 * the player fires upward at rows of Ball2 targets, and a hit scores only when the fired ball's
 * frame matches the target's frame. A java.util.Timer drives GameAnimation, which advances the
 * countdown and the fired ball and then requests a repaint. paint then draws the scene, and
 * through levelChange each Ball2 draws and moves itself while reading the shared ballIndex. Score
 * thresholds move play from the first level to the second and third, where GameLevelThree objects
 * are also drawn. Key and pointer handlers only set flags that the tick and paint consume.
 */
package taldenor;

import Hello.LoadingCanvas;
import Hello.MenuCanvas;

import java.io.IOException;
import java.util.Random;
import java.util.Timer;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class BallCanvas extends Canvas {

    /**
     * Holds one Ball2 per target slot, sized by maxball; each entry reads this canvas's fields
     * while it is built and while it draws.
     */
    Ball2 ball2[];
    Ball2 ball2object;
    /**
     * Sized by maxball, but the constructor creates only the first max entries, and both
     * levelChange and speedOfstone loop only below max.
     */
    GameLevelThree GLT[];
    GameLevelThree Gamelevelthree;
    /**
     * Each Ball2 copies this count when it is built to size its Ball_X array, so it must be set
     * before the ball2 entries are created.
     */
    public int maxball = 8;
    public int max = 4;
    public int b;
    Midlet AppMidlet;
    boolean boolBallOnShip;
    Timer timer1;
    int cartoon_x, cartoon_y;
    int level;
    int gltIndex;
    int count3;
    int count4;
    int blastCount;
    /**
     * Maps ballFrameIndex (0..4 from random) to the frame shown on the fired ball; Ball2 counts a
     * hit only when its frameQueue entry equals this frame.
     */
    public int[] ballFrames = {1, 0, 3, 2, 4};
    public Image cartoon;
    public Image imgbg, imgBall, imgovr;
    int count, counter1;
    int ballFrameIndex;
    int ball_x, ball_y;
    int baseY;
    boolean boolleft, boolright, boolfire;
    public int counter;
    /**
     * Static so Ball2 can increment it on a hit; Score() watches it for the values 10 and 30.
     */
    public static int score;
    int ScreenW, ScreenH;
    Sprite lBallsprite;
    Sprite cartoonSprite;
    int selectedMenu = 1;
    int MaxMenuItem = 1;
    int selectedMenuMinValue;
    int selectedMenuMaxValue;
    public int s;
    /**
     * Shared loop cursor rather than a local, because Ball2.draw reads it to choose its own Ball_X
     * and frameQueue entry.
     */
    public int ballIndex;
    public boolean boolfirstlevel = false;
    public boolean boolsecondLevel = false;
    public boolean boollevelthree = false;
    public boolean boolReady = false;
    public boolean boolimglevel2 = false;
    public boolean boolimglevel3 = false;
    public static boolean boolgameover;
    boolean boolexit = false;
    boolean screen_size = true;
    public Image imgOK, imgReady, imgPause, imgLeft, imgRight, imglevel3, imglevel2;
    public static boolean goLeft, goRight, goFire;
    public boolean boolgamebegin;
    boolean boolblast = false;
    boolean boolRunning = true;
    public boolean boolforCounter;
    public static int AdsHeightDisplacement = 0;
    Font ResultFont = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_BOLD, Font.SIZE_SMALL);
    /**
     * Index 0 controls the image drawn at the top bar and index 1 the image at the bottom bar;
     * selectedMenuMinMaxValue widens the selection range for each one that is on.
     */
    public static boolean[] isAsdOn = {true, true};
    /**
     * Set to one ball frame width plus half of that width, and Ball2 spaces its targets by it. For
     * example, a 200 px strip has 40 px frames, giving 60, so the targets start at x = 0, 60, 120
     * and so on.
     */
    public int ballwidthadddistance;
    int tempScreenW = 0, tempScreenH = 0;

    BallCanvas(Midlet appMidlet) {

        setFullScreenMode(true);
        AppMidlet = appMidlet;
        ScreenW = getWidth();
        ScreenH = getHeight();
        // On short screens the top and bottom bars shrink by 15 px: top offsets become 50 - 15 =
        // 35, and bottom offsets move down by 15.
        if (ScreenH <= 320) {
            AdsHeightDisplacement = 15;
        } else {
            AdsHeightDisplacement = 0;
        }
        if (ScreenW < ScreenH) {
            tempScreenW = ScreenW;
            tempScreenH = ScreenH;
        } else {
            tempScreenW = ScreenH;
            tempScreenH = ScreenW;
        }
       
        // Must run before the Ball2 objects are built, because it loads imgBall and cartoon and
        // computes ballwidthadddistance.
        setInitials();
        // Ball2 reads cartoon and ballwidthadddistance, so these are built only after setInitials.
        ball2 = new Ball2[maxball];
        for (int i = 0; i < maxball; i++) {
            try {
                ball2[i] = new Ball2(this);
            } catch (IOException ex) {
                ex.printStackTrace();
            }

        }

        GLT = new GameLevelThree[maxball];
        for (int k = 0; k < max; k++) {
            GLT[k] = new GameLevelThree(this);
        }
        selectedMenuMinMaxValue();
        startTimer();
    }

    /**
     * Resets the game state for a fresh round. loadImage must come first, because
     * ballwidthadddistance, baseY and the ship and ball positions all read imgBall or cartoon.
     */
    public void setInitials() {
        maxball = 8;
        max = 4;
        boolBallOnShip = true;
        boolblast = false;
        boolforCounter = true;
        boolRunning = true;
        boolsecondLevel = false;
        selectedMenu = 1;
        boollevelthree = false;
        count3 = 0;
        count4 = 0;
        screen_size = true;
        goLeft = false;
        goRight = false;
        goFire = false;
        System.out.println(" fffkkjsdrfhhhhh " + ScreenW);
        loadImage();
        ballwidthadddistance = imgBall.getWidth() / 5 + ((imgBall.getWidth() / 5) / 2);
        System.out.println(" distance.............. " + ballwidthadddistance);
        // This is the ship's base line: screen height minus the bottom bar minus the ship height.
        // For example, with height 320, displacement 15 and a ship 24 px high, 320 - 35 - 24 =
        // 261.
        baseY = ScreenH - (50 - AdsHeightDisplacement) - this.cartoon.getHeight();
        score = 0;
        boolReady = true;
        boolgamebegin = true;
        boolfirstlevel = true;
        // Counts timer ticks, not seconds; at the 20 ms period, 1500 ticks is roughly 30 seconds.
        counter = 1500;
        cartoon_x = ScreenW / 2 - cartoon.getHeight();
        cartoon_y = baseY - (cartoon.getWidth() / 2);
        ball_x = this.cartoon_x + imgBall.getWidth() / 5 + (cartoon.getHeight() / 2);
        ball_y = baseY - (cartoon.getWidth() / 2) - ResultFont.getHeight() / 2;
        boolimglevel2 = false;
        blastCount = 0;

    }

    public void startTimer() {
        // The null check keeps repeated calls from starting a second timer; the task first runs
        // after 100 ms and then every 20 ms.
        if (timer1 == null) {
            timer1 = new Timer();
            timer1.schedule(new GameAnimation(this), 100, 20);
        }
    }

    /**
     * An IOException is printed and loading stops at the failing image. The ship sprite and the
     * ball are still built afterwards.
     */
    void loadImage() {
        try {
            imglevel2 = LoadingCanvas.scaleImage(Image.createImage("/res/item/decorator/level2.png"), (int) (0.8333333333333334 * ScreenW), (int) (0.3125 * ScreenH));
            imglevel3 = LoadingCanvas.scaleImage(Image.createImage("/res/item/decorator/level3.png"), (int) (0.8333333333333334 * ScreenW), (int) (0.3125 * ScreenH));
            imgbg = LoadingCanvas.scaleImage(Image.createImage("/res/item/background/bg.png"), ScreenW, ScreenH);
            cartoon = LoadingCanvas.scaleImage(Image.createImage("/res/item/gameobject/ship.png"), (int) (0.20833333333333 * ScreenW), (int) (0.075 * ScreenH));
            imgovr = LoadingCanvas.scaleImage(Image.createImage("/res/item/decorator/gameover.png"), (int) (0.8333333333333334 * ScreenW), (int) (0.3125 * ScreenH));
            imgOK = LoadingCanvas.scaleImage(Image.createImage("/res/item/controls/ok.png"), (int) (0.15416666666666667 * ScreenW), (int) (0.115625 * ScreenH));
            imgLeft = LoadingCanvas.scaleImage(Image.createImage("/res/item/controls/left.png"), (int) (0.15416666666666667 * ScreenW), (int) (0.103125 * ScreenH));
            imgRight = LoadingCanvas.scaleImage(Image.createImage("/res/item/controls/right.png"), (int) (0.15416666666666667 * ScreenW), (int) (0.103125 * ScreenH));
            imgReady = LoadingCanvas.scaleImage(Image.createImage("/res/item/decorator/ready.png"), (int) (0.8333333333333334 * ScreenW), (int) (0.25 * ScreenH));
            imgPause = LoadingCanvas.scaleImage(Image.createImage("/res/item/decorator/pause.png"), (int) (0.8333333333333334 * ScreenW), (int) (0.25 * ScreenH));
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        cartoonSprite = new Sprite(cartoon);
        loadBall();
    }

    void loadBall() {
        int Tempx_ = 0, Tempy_ = 0;
        try {
            // The ball image is a strip of five frames side by side, so the width is scaled to
            // five times about one twelfth of the screen width, and the sprite cuts it into
            // fifths.
            Tempx_ = (int) (ScreenW * 0.08333333333333331);
            Tempx_ *= 5;
            Tempy_ = (int) (ScreenH * 0.0625);
            imgBall = LoadingCanvas.scaleImage(Image.createImage("/res/item/gameobject/ball.png"), Tempx_, Tempy_);
        } catch (Exception e) {
        }
        lBallsprite = new Sprite(imgBall, imgBall.getWidth() / 5, imgBall.getHeight());
    }

    /**
     * The background and ship are always drawn. Game content is drawn only while running and while
     * boolgamebegin is set, and the bars and back button come last so they stay on top.
     */
    protected void paint(Graphics g) {

        g.drawImage(imgbg, ScreenW / 2, ScreenH / 2, Graphics.HCENTER | Graphics.VCENTER);
        cartoonSprite.setFrame(0);
        cartoonSprite.setPosition(cartoon_x, cartoon_y);
        cartoonSprite.paint(g);

        // '*' clears boolRunning to show the pause image, '#' sets it again.
        if (boolRunning) {
            if (boolgamebegin) {
                // Score runs before anything is drawn, so a level switch at 10 or 30 takes effect
                // in the same frame.
                Score();
                drawTimeLeft(g);
                drawScore(g);
                // Ship movement happens per repaint, so repaints triggered by keys also move it,
                // in addition to the timer's repaints.
                movementCartoon();
                drawBall(g);
                if (boolReady) {
                    drawReady(g);
                }
                drawOk(g);
                drawLeft(g);
                drawRight(g);
                levelChange(g);
                if (boolimglevel2) {
                    drawLevelimg2(g);
                }
                if (boolimglevel3) {
                    drawLevelimg3(g);
                }
            }
            if (boolexit) {
                exit(g);
            }
        } else {
            drawPause(g);
        }
        drawAdd(g);

        drawBack(g);

    }

    /**
     * A highlight strip is drawn when selectedMenu is 0 or MaxMenuItem + 1. Any exception, such as
     * a missing MenuCanvas image, is swallowed and skips the rest of the drawing.
     */
    private void drawAdd(Graphics g) {
        try {

            if (selectedMenu == 0) {
                g.setColor(246, 234, 46);
                g.fillRect(0, 50 - AdsHeightDisplacement, MenuCanvas.addImg.getWidth(), 2);
            }

            if (selectedMenu == MaxMenuItem + 1) {
                g.setColor(246, 234, 46);
                g.fillRect(0, ScreenH - 50 - 2 + AdsHeightDisplacement, MenuCanvas.addImg1.getWidth(), MenuCanvas.addImg1.getHeight());
            }

            if (isAsdOn[0]) {
                g.drawImage(MenuCanvas.addImg1, 0, 50 - AdsHeightDisplacement, (Graphics.LEFT | Graphics.BOTTOM));
            }


            if (isAsdOn[1]) {
                g.drawImage(MenuCanvas.addImg, 0, ScreenH - 50 + AdsHeightDisplacement, (Graphics.LEFT | Graphics.TOP));
            }

        } catch (Exception e) {
        }
    }

    /**
     * Codes -3 and -4 set one direction and clear the other, so only one is ever active. Code -5
     * sets boolfire, which LowerBallSpeed consumes on the next tick.
     */
    protected void keyPressed(int key) {
        switch (key) {
            case -7:
                AppMidlet.StartMenuScreen();
                break;
            case -5:
                boolfire = true;
                break;
            case -4:
                boolright = true;
                boolleft = false;
                break;
            case -3:
                boolleft = true;
                boolright = false;
                break;
            // '#' resumes the game, '*' pauses it
            case '#':
                boolRunning = true;
                boolforCounter = true;
                break;
            case '*':
                boolRunning = false;
                boolforCounter = false;
                break;
        }
        repaint();
    }

    /**
     * Releasing -7 also clears boolgamebegin before switching screens, so game content stops being
     * drawn.
     */
    protected void keyReleased(int key) {
        switch (key) {

            case -7:
                boolgamebegin = false;
                AppMidlet.StartMenuScreen();
                break;
            case -4:
                boolright = false;
                break;
            case -3:
                boolleft = false;
                break;
        }
        repaint();

    }

    private void HandleRight() {
        AppMidlet.StartMenuScreen();
    }

    /**
     * Each Ball2 draws, which runs its hit test, before it moves, so the test uses the position
     * from the previous frame. Level three reuses the second-level speed of 3 px per frame and
     * adds the GameLevelThree objects.
     */
    public void levelChange(Graphics g) {
        if (this.boolfirstlevel) {
            ballIndex = 0;
            // ballIndex is a field, not a local, because Ball2.draw reads it to choose its own slot.
            while (ballIndex < maxball) {
                ball2[ballIndex].draw(g);
                ball2[ballIndex].BallMoveFirstLevel();
                ballIndex++;
            }
        }
        if (this.boolsecondLevel) {
            ballIndex = 0;
            while (ballIndex < maxball) {
                ball2[ballIndex].draw(g);
                ball2[ballIndex].BallmoveSecondLevel();
                ballIndex++;
            }
        }
        if (this.boollevelthree) {
            ballIndex = 0;
            while (ballIndex < maxball) {
                ball2[ballIndex].draw(g);
                ball2[ballIndex].BallmoveSecondLevel();
                ballIndex++;
            }
            gltIndex = 0;
            while (gltIndex < max) {
                GLT[gltIndex].drawThree(g);
                gltIndex++;
            }
        }
    }

    /**
     * Returns 0..4 so the value is valid both as an index into ballFrames and as a target frame.
     */
    public int random() {
        // A new Random is made on every call, and nextInt(5) gives 0..4 inclusive.
        Random r = new Random();
        this.b = r.nextInt(5);
        return b;
    }

    /**
     * Called once per tick while boolforCounter is set. The equality test fires only on the tick
     * the count reaches zero; later ticks keep decrementing past it.
     */
    public void Counter() {

        counter--;
        if (this.counter == 0) {
            this.boolgamebegin = false;
            this.boolexit = true;

        }
    }

    public void drawScore(Graphics g) {
        int gap = ResultFont.getHeight();
        g.setFont(ResultFont);
        g.setColor(255, 0, 15);
        g.drawString("SCORE :" + score, gap, 50 - AdsHeightDisplacement, Graphics.LEFT | Graphics.TOP);

    }

    public void drawTimeLeft(Graphics g) {

        g.setFont(ResultFont);
        g.setColor(255, 0, 15);
        // Placed just right of screen centre, offset by one font height, on the same line as the
        // score.
        g.drawString("TIME :" + counter, (ScreenW / 2) + ResultFont.getHeight(), 50 - AdsHeightDisplacement, Graphics.LEFT | Graphics.TOP);

    }

    /**
     * Moves in 10 px steps, and the bound is tested before each step. From x = 5, a left step
     * therefore gives -5.
     */
    public void movementCartoon() {
        if (boolleft) {
            if (cartoon_x > 0) {
                cartoon_x -= 10;
            }
        }
        if (boolright) {
            if (cartoon_x < ScreenW - cartoon.getWidth()) {
                cartoon_x += 10;
            }
        }
    }

    public void drawBack(Graphics g) {
        g.drawImage(LoadingCanvas.back, ScreenW - LoadingCanvas.back.getWidth(), ScreenH - LoadingCanvas.back.getHeight(), Graphics.LEFT | Graphics.TOP);
    }

    public void drawGameover(Graphics g) {
        g.drawImage(this.imgovr, ScreenW / 2, ScreenH / 3, Graphics.HCENTER | Graphics.VCENTER);
    }

    /**
     * After a switch, 5 is added so the score leaves the trigger value; otherwise the same test
     * would fire again on every paint. Since hits add 1, 10 becomes 15 and later 30 becomes 35,
     * and each switch restarts the countdown at 1500.
     */
    public void Score() {
        if (score == 10) {
            this.boolfirstlevel = false;
            System.out.println("in score score score " + boolfirstlevel);
            this.boolsecondLevel = true;
            System.out.println("In paint paint paint" + boolsecondLevel);
            this.boolimglevel2 = true;
            this.counter = 1500;
            score += 5;
        }
        if (score == 30) {
            this.boolfirstlevel = false;
            System.out.println("in score score 11 11 11" + boolfirstlevel);
            this.boolsecondLevel = false;
            this.boollevelthree = true;
            this.boolimglevel3 = true;
            this.counter = 1500;
            score += 5;
        }
    }

    /**
     * Redraws the background over everything painted so far this frame, so only the result, the
     * bars and the game-over image remain visible.
     */
    public void exit(Graphics g) {
        g.drawImage(imgbg, ScreenW / 2, ScreenH / 2, Graphics.HCENTER | Graphics.VCENTER);
        g.setFont(ResultFont);
        g.setColor(255, 0, 15);
        g.drawString("Your Score is:" + score, ScreenW / 2 - MenuCanvas.addImg.getHeight(), ScreenH / 2, Graphics.LEFT | Graphics.TOP);
        g.drawString("Press Back to Play Again", ScreenW / 2, ScreenH - MenuCanvas.addImg.getHeight() - ResultFont.getHeight(), Graphics.HCENTER | Graphics.TOP);
        drawAdd(g);
        drawBack(g);
        drawGameover(g);
    }

    /**
     * Called once per timer tick for each GameLevelThree that was created.
     */
    public void speedOfstone() {
        for (int i = 0; i < max; i++) {
            GLT[i].stoneSpeed();
        }
    }

    /**
     * While boolBallOnShip is true the ball follows the ship; firing clears it so the ball keeps
     * its launch x.
     */
    public void drawBall(Graphics g) {
        // While the ball rides the ship, its x is recomputed from the ship every frame.
        if (boolBallOnShip) {
            ball_x = this.cartoon_x + (imgBall.getWidth() / 6);
        }
        lBallsprite.setFrame(ballFrames[ballFrameIndex]);
        lBallsprite.setPosition(ball_x, ball_y);
        lBallsprite.paint(g);
    }

    public void drawReady(Graphics g) {
        g.drawImage(this.imgReady, ScreenW / 2, ScreenH / 2, (Graphics.HCENTER | Graphics.VCENTER));
    }

    public void drawLevelimg2(Graphics g) {
        g.drawImage(imglevel2, ScreenW / 2, ScreenH / 2, Graphics.HCENTER | Graphics.VCENTER);
    }

    public void drawLevelimg3(Graphics g) {
        g.drawImage(imglevel3, ScreenW / 2, ScreenH / 2, Graphics.HCENTER | Graphics.VCENTER);
    }

    public void drawPause(Graphics g) {
        g.drawImage(imgPause, ScreenW / 2, (ScreenH / 2) - (imgPause.getHeight() / 2), (Graphics.HCENTER | Graphics.VCENTER));
    }

    public void drawOk(Graphics g) {
        g.drawImage(imgOK, 0, ScreenH - 50 + MenuCanvas.AdsHeightDisplacement - imgOK.getHeight(), (Graphics.LEFT | Graphics.TOP));
    }

    public void drawLeft(Graphics g) {
        g.drawImage(imgLeft, ScreenW - 2 * imgLeft.getWidth(), ScreenH - 50 + MenuCanvas.AdsHeightDisplacement - imgLeft.getHeight(), (Graphics.LEFT | Graphics.TOP));
    }

    public void drawRight(Graphics g) {
        g.drawImage(imgRight, ScreenW - imgRight.getWidth(), ScreenH - 50 + MenuCanvas.AdsHeightDisplacement - imgRight.getHeight(), (Graphics.LEFT | Graphics.TOP));
    }

    /**
     * With both images on, the range is 0..MaxMenuItem + 1; each image that is off narrows one end
     * by 1.
     */
    void selectedMenuMinMaxValue() {
        if (isAsdOn[0]) {
            selectedMenuMinValue = 0;
        } else {
            selectedMenuMinValue = 1;
        }
        if (isAsdOn[1]) {
            selectedMenuMaxValue = MaxMenuItem + 1;
        } else {
            selectedMenuMaxValue = MaxMenuItem;
        }
    }

    /**
     * The back-button corner is checked first, so a touch there never reaches the control regions.
     */
    protected void pointerPressed(int x, int y) {

        if (x > ScreenW - LoadingCanvas.back.getWidth() && y > ScreenH - LoadingCanvas.back.getHeight()) {
            System.out.println("mmmmmmfhjhjhjhjhjhjhjhjhjhj");
            AppMidlet.StartMenuScreen();
        } else {
            calculateSelectionitem(x, y);
        }


    }

    /**
     * The bar strips are tested before the controls. The rightmost button region maps to key -4,
     * the region left of it to -3, and the lower-left region sets boolfire. The two direction
     * buttons share the vertical band just above the bottom bar.
     */
    void calculateSelectionitem(int x, int y) {

        if (y < MenuCanvas.addImg.getHeight()) {
            System.out.println("Top ADS");
            openTopURl();
        } else if (y >= (ScreenH - MenuCanvas.addImg.getHeight())) {
            System.out.println("Bottum ADS");
            openBottumURl();
        } else if (x > ScreenW - imgRight.getWidth() && y > ScreenH - 50 - imgLeft.getHeight() && y < ScreenH - 50) {
            System.out.println("We are in calculate handle left");
            keyPressed(-4);
        } else if (x > ScreenW - (2 * imgRight.getWidth()) && x < ScreenW - imgRight.getWidth() && y > ScreenH - 50 - imgLeft.getHeight() && y < ScreenH - 50) {
            keyPressed(-3);
        } else if (x > 0 && x < imgOK.getWidth() && y > ScreenH - 50 - imgOK.getHeight() && y < ScreenH - 50) {
            boolfire = true;

        }

    }

    private void HandelOKKey() {

        boolean flag = false;
        if (selectedMenu == 0) {
            boolgamebegin = false;
            openTopURl();
        } else if (selectedMenu == MaxMenuItem + 1) {
            boolgamebegin = false;
            openTopURl();
        } else {
            boolgamebegin = true;
        }

    }

    /**
     * Uses the same regions as pointerPressed, so lifting a finger off a direction button clears
     * that direction.
     */
    protected void pointerReleased(int x, int y) {
        if (screen_size) {
            if (x > ScreenW - LoadingCanvas.back.getWidth() && y > ScreenH - LoadingCanvas.back.getHeight()) {
                boolgamebegin = false;
                AppMidlet.StartMenuScreen();
            } else if (x > ScreenW - imgRight.getWidth() && y > ScreenH - 50 - imgLeft.getHeight() && y < ScreenH - 50) {
                keyReleased(-4);
            } else if (x > ScreenW - (2 * imgRight.getWidth()) && x < ScreenW - imgRight.getWidth() && y > ScreenH - 50 - imgLeft.getHeight() && y < ScreenH - 50) {
                keyReleased(-3);
            }
        }


    }

    /**
     * Runs once per tick. A fired ball rises 6 px while above 0; for example, from y = 250 it
     * takes 42 ticks to reach -2. Once it reaches 0 or below, including the -50 that Ball2 sets on
     * a hit, it returns to the ship with a new random frame and boolfire cleared.
     */
    public void LowerBallSpeed() {
        if (ball_y > 0 && boolfire) {
            boolBallOnShip = false;
            ball_y -= 6;
        } else if (ball_y <= 0) {
            ball_y = baseY - (cartoon.getWidth() / 2) - (ResultFont.getHeight() / 2);
            ballFrameIndex = random();
            boolfire = false;
            ball_x = cartoon_x;
            boolBallOnShip = true;
        }
    }

    /**
     * Counts ticks while boolblast is set; the tenth tick ends the game and shows the exit screen.
     */
    public void showBoolBlast() {
        if (boolblast) {
            blastCount++;
        }
        if (blastCount == 10) {
            this.boolblast = false;

            this.boolgamebegin = false;
            this.boolexit = true;
            this.blastCount = 0;

        }
    }

    /**
     * Hands the bottom link to the platform through MIDlet.platformRequest; any failure is
     * ignored.
     */
    void openBottumURl() {
        try {
            AppMidlet.platformRequest(MenuCanvas.addURL1);
        } catch (Exception ee) {
        }
    }

    void openTopURl() {
        try {
            AppMidlet.platformRequest(MenuCanvas.addURL);
        } catch (Exception ee) {
        }
    }
}
