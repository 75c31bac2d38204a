package taldenor;

import Hello.LoadingCanvas;
import Hello.MenuCanvas;

import java.io.IOException;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

/**
 * One row of falling-ball targets; the canvas keeps maxball of these and sets its shared index
 * ballIndex to pick which entry of Ball_X and frameQueue this row uses.
 */
public class Ball2 {

    public Image imgBall;
    BallCanvas bc;
    public int b;
    public int h;
    public int ball_y;
    public int w;
    public int i;
    public int t;
    /**
     * Frame index queue for the target balls; each value 0..4 selects one of the five frames of
     * ball.png and is compared against the player's ball frame to score.
     */
    int[] frameQueue = {2, 3, 4, 0, 0, 1, 4, 4, 2, 1, 3, 2, 4, 2, 3, 4, 1, 2, 0, 0};
    public int[] Ball_X;
    public Sprite uBallsprite;
    int temp;
    public int e;
    public Image imgblast;
    public int y;
    public Image imgObject;
    public int maximumball;

    Ball2(BallCanvas GC) throws IOException {
        bc = GC;
        setInitialsball2();
        // Sizes are fractions of the canvas, so images scale with the screen rather than being
        // fixed in pixels.
        imgObject = LoadingCanvas.scaleImage(Image.createImage("/res/item/gameobject/object.png"), (int) (0.075 * w), (int) (0.078125 * h));
        imgblast = LoadingCanvas.scaleImage(Image.createImage("/res/item/gameobject/blast.png"), (int) (0.20833333333333337 * w), (int) (0.15625 * h));
    }

    public void setInitialsball2() {
        w = bc.getWidth();
        h = bc.getHeight();
        loadBall();
        // Target row sits just below the score line; same formula is recomputed every draw, so
        // changing it here alone has no lasting effect.
        ball_y = bc.ResultFont.getHeight() + 50 - MenuCanvas.AdsHeightDisplacement + bc.cartoon.getWidth() / 2;
        maximumball = bc.maxball;
        System.out.print("value of maximum balls IN BALL2............" + maximumball);
        // Sized from the canvas count, so every Ball_X[t] access relies on t < maxball.
        Ball_X = new int[maximumball];

        System.out.print("value of maximum balls after after after" + maximumball);
        Ball_X[0] = 0;
        ballArray();
    }

    /**
     * Spaces balls one width-and-a-half apart, e.g. distance 30 gives x = 0, 30, 60, ... up to
     * index maximumball-1.
     */
    public void ballArray() {
        for (int i = 1; i < maximumball; i++) {
            temp = temp + bc.ballwidthadddistance;
            System.out.println(" distance........in ball2...... " + bc.ballwidthadddistance);
            System.out.println(" value of temp. " + temp);
            Ball_X[i] = temp;
        }
    }

    public void loadBall() {
        int Tempx_ = 0, Tempy_ = 0;
        try {
            Tempx_ = (int) (w * 0.08333333333333331);
            // ball.png is a five-frame strip, so the scaled width covers five frames and each
            // frame is one fifth of it.
            Tempx_ *= 5;
            Tempy_ = (int) (h * 0.0625);
            imgBall = LoadingCanvas.scaleImage(Image.createImage("/res/item/gameobject/ball.png"), Tempx_, Tempy_);
        } catch (Exception e) {
        }
        // If loading failed, imgBall stays null and this line throws.
        uBallsprite = new Sprite(imgBall, imgBall.getWidth() / 5, imgBall.getHeight());

    }

    public void draw(Graphics g) {
        ball_y = this.bc.ResultFont.getHeight() + 50 - MenuCanvas.AdsHeightDisplacement + this.bc.cartoon.getWidth() / 2;
        // Both e and t come from the canvas loop index ballIndex, so draw must be called while it
        // points at this object's slot.
        e = this.bc.ballIndex;
        t = this.bc.ballIndex;
        uBallsprite.setFrame(frameQueue[e]);
        uBallsprite.setPosition(Ball_X[t], ball_y);
        uBallsprite.paint(g);
        // Pixel-level hit counts only when the target frame matches the player's current frame;
        // the player's ball is then sent off-screen so LowerBallSpeed resets it.
        if ((this.bc.lBallsprite.collidesWith(this.uBallsprite, true)) && (frameQueue[e] == this.bc.ballFrames[this.bc.ballFrameIndex])) {
            BallCanvas.score++;
            Blast(g);
            this.bc.ball_y = -50;
           
        }
    }

    public void Blast(Graphics g) {
        g.drawImage(imgblast, Ball_X[t], ball_y, Graphics.HCENTER | Graphics.VCENTER);
    }

    /**
     * Shifts frameQueue left by one and fills the last slot with a new 0..4 value; the fill runs on
     * each pass but only the final one remains.
     */
    public void ChangeInArray() {
        for (int i = 0; i < 19; i++) {
            frameQueue[i] = frameQueue[i + 1];
            frameQueue[19] = bc.random();
        }
    }

    public void BallMoveFirstLevel() {
        // Ball wraps to x=0 once its centre passes the right edge, advancing the frame queue.
        if (Ball_X[t] < w - (imgBall.getWidth() / 5 / 2)) {
            Ball_X[t] += 2;
        } else {
            ChangeInArray();
            Ball_X[t] = 0;
        }
    }

    public void BallmoveSecondLevel() {
        // Unlike level one, this wraps only after the left edge reaches w, and moves 3 pixels per
        // tick instead of 2.
        if (Ball_X[t] < w) {
            Ball_X[t] += 3;
        } else {
            ChangeInArray();
            Ball_X[t] = 0;
        }
    }
}
