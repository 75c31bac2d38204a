package taldenor;

import Hello.LoadingCanvas;

import java.io.IOException;
import java.util.Timer;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

/**
 * Draws one falling object at the column chosen by the canvas index gltIndex, and paints a blast image
 * when the player's sprite touches it.
 */
public class GameLevelThree {

    Timer timer3;
    BallCanvas bc;
    Sprite objectsprite;
    private int i;
    int X[] = new int[4];
    int Y[] = new int[4];
    public int h;
    public int temp;
    public int w;
    Image imgObject, imgblast;
    public boolean boolfire;
    public int temp1;

    public GameLevelThree(BallCanvas c) {
        this.bc = c;
        setInitials3();
        try {
            // Image sizes are fractions of the canvas size, so on a 240x320 screen the object is
            // 18x25 and the blast 50x50.
            imgObject = LoadingCanvas.scaleImage(Image.createImage("/res/item/gameobject/object.png"), (int) (0.075 * (this.w)), (int) (0.078125 * h));
            imgblast = LoadingCanvas.scaleImage(Image.createImage("/res/item/gameobject/blast.png"), (int) (0.20833333333333337 * w), (int) (0.15625 * h));
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        // If either image fails to load, imgObject stays null and this Sprite construction fails.
        objectsprite = new Sprite(imgObject);
    }

    public void setInitials3() {

        w = this.bc.getWidth();
        h = this.bc.getHeight();
        this.X[0] = 10;
        stoneArray();
        this.boolfire = false;
        temp1 = 0;
        temp = 0;
        w = this.bc.getWidth();
        h = this.bc.getHeight();

    }

    public void stoneArray() {
        // Columns 1 to 3 are spaced by cartoon width plus result font height, added onto temp, so
        // calling this twice without clearing temp shifts every column.
        for (int i = 1; i < 4; i++) {
            temp += this.bc.cartoon.getWidth() + this.bc.ResultFont.getHeight();
            X[i] = temp;
        }
        Y[0] = 0;
        Y[3] = 0;
        // Rows 1 and 2 start a third and two thirds of the width down, so on a 240 wide screen
        // they start at 80 and 160.
        for (int i = 1; i < 3; i++) {
            temp1 = temp1 + w / 3;
            Y[i] = temp1;
        }
    }

    public void drawThree(Graphics g) {
        // Index gltIndex from the canvas picks the slot, and it must be 0 to 3 or the array lookups
        // throw.
        i = bc.gltIndex;
        objectsprite.setFrame(0);
        objectsprite.setPosition(X[i], Y[i]);
        objectsprite.paint(g);
        if (this.bc.cartoonSprite.collidesWith(objectsprite, true)) {
            this.bc.boolblast = true;
            if (this.bc.boolblast) {
                Blast(g);
            }
        }
    }

    private void Blast(Graphics g) {
        g.drawImage(imgblast, X[i], Y[i], Graphics.HCENTER | Graphics.VCENTER);
    }

    public void stoneSpeed() {
        // Moves the object one pixel down per call and wraps it back to the top once it reaches
        // the height.
        if (Y[i] < h) {
            Y[i] = Y[i] + 1;
        } else {
            Y[i] = 0;
        }
    }
}
