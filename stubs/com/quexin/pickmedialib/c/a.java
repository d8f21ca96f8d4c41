/*
 * Stand-in for an outside media picker library that no registry serves: the picker's result.
 */
package com.quexin.pickmedialib.c;

import com.quexin.pickmedialib.b.b;

import java.util.List;

public class a {
    private final List<b> items;

    public a(List<b> items) {
        this.items = items;
    }

    /** Whether anything was picked. */
    public boolean e() {
        return !items.isEmpty();
    }

    /** The picked items. */
    public List<b> b() {
        return items;
    }
}
