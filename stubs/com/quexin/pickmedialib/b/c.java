/*
 * Stand-in for an outside media picker library that no registry serves: the picker's options.
 */
package com.quexin.pickmedialib.b;

public class c {
    private boolean images;
    private int max = 1;

    /** Picks images only. */
    public void H() {
        images = true;
    }

    /** How many items may be picked. */
    public void L(int max) {
        this.max = max;
    }

    public boolean isImages() {
        return images;
    }

    public int getMax() {
        return max;
    }
}
