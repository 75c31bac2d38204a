/*
 * Stand-in for one class of the host, MicroEmulator 2.0.4 (all 2.0.x versions alike). The host's
 * Sprite.collidesWith(Sprite, true) looks for every frame but 0 in the wrong place (it divides the
 * frame number by the image's row count where its column count is meant), so on a horizontal strip
 * it throws IllegalArgumentException or compares the wrong pixels. This class comes before the
 * MicroEmulator jar on the class path and has only the members the game calls, written from those
 * callers and the MIDP 2.0 contract.
 */
package javax.microedition.lcdui.game;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class Sprite extends Layer {

    private Image image;
    private int columns;
    private int frameCount;
    private int frame;

    public Sprite(Image image) {
        this(image, image.getWidth(), image.getHeight());
    }

    public Sprite(Image image, int frameWidth, int frameHeight) {
        super(0, 0, frameWidth, frameHeight, true);
        // A frameWidth or frameHeight of 0 throws ArithmeticException here, where the MIDP Sprite
        // throws IllegalArgumentException.
        if (image.getWidth() % frameWidth != 0 || image.getHeight() % frameHeight != 0) {
            throw new IllegalArgumentException();
        }
        this.image = image;
        columns = image.getWidth() / frameWidth;
        frameCount = columns * (image.getHeight() / frameHeight);
    }

    public void setFrame(int sequenceIndex) {
        if (sequenceIndex < 0 || sequenceIndex >= frameCount) {
            throw new IndexOutOfBoundsException();
        }
        frame = sequenceIndex;
    }

    private int frameX() {
        return (frame % columns) * getWidth();
    }

    private int frameY() {
        return (frame / columns) * getHeight();
    }

    public final void paint(Graphics g) {
        if (isVisible()) {
            g.drawRegion(image, frameX(), frameY(), getWidth(), getHeight(), 0, getX(), getY(), Graphics.TOP | Graphics.LEFT);
        }
    }

    /**
     * True when the two current frames' bounds overlap and, with pixelLevel, when a pixel opaque in
     * both lies in the overlap.
     */
    public final boolean collidesWith(Sprite s, boolean pixelLevel) {
        if (!isVisible() || !s.isVisible()) {
            return false;
        }
        int left = Math.max(getX(), s.getX());
        int top = Math.max(getY(), s.getY());
        int right = Math.min(getX() + getWidth(), s.getX() + s.getWidth());
        int bottom = Math.min(getY() + getHeight(), s.getY() + s.getHeight());
        if (left >= right || top >= bottom) {
            return false;
        }
        if (!pixelLevel) {
            return true;
        }
        int w = right - left;
        int h = bottom - top;
        int[] mine = new int[w * h];
        int[] theirs = new int[w * h];
        image.getRGB(mine, 0, w, frameX() + left - getX(), frameY() + top - getY(), w, h);
        s.image.getRGB(theirs, 0, w, s.frameX() + left - s.getX(), s.frameY() + top - s.getY(), w, h);
        for (int i = 0; i < mine.length; i++) {
            if ((mine[i] >>> 24) == 0xFF && (theirs[i] >>> 24) == 0xFF) {
                return true;
            }
        }
        return false;
    }
}
