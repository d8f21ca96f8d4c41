/*
 * Stand-in for an outside media picker library that no registry serves: a picked item.
 */
package com.quexin.pickmedialib.b;

public class b {
    private final String path;

    public b(String path) {
        this.path = path;
    }

    /** The item's path. */
    public String e() {
        return path;
    }
}
