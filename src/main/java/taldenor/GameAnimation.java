/*
 * Performs one timer tick. It times the ready, level-two and level-three images, showing each for
 * 15 ticks (about 300 ms), then advances the countdown, blast check, fired ball and stones, and
 * requests a repaint.
 */
package taldenor;

import java.util.TimerTask;

class GameAnimation extends TimerTask {

    int count1 = 0, count2 = 0, count3 = 0;
    BallCanvas gc;

    public GameAnimation(BallCanvas GC) {
        this.gc = GC;
    }

    public void run() {
        if (this.gc.boolReady) {
            count1++;
        }
        if (count1 == 15) {
            this.gc.boolReady = false;
            count1 = 0;
        }
        if (this.gc.boolforCounter) {
            this.gc.Counter();
        }
        this.gc.showBoolBlast();
        if (this.gc.boolimglevel2) {
            count2++;
        }
        if (count2 == 15) {
            this.gc.boolimglevel2 = false;
            count2 = 0;
        }
        if (this.gc.boolimglevel3) {
            count3++;
        }
        if (count3 == 15) {
            this.gc.boolimglevel3 = false;
            count3 = 0;
        }
        this.gc.LowerBallSpeed();
        this.gc.speedOfstone();
        this.gc.repaint();
    }
}
