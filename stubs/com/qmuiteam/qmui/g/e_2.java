/*
 * Stand-in for the display helper of an outside UI library that no registry serves. Only the members
 * that this app calls.
 */
package com.qmuiteam.qmui.g;

import android.content.Context;

public class e_2 {
    /** Converts dp to pixels. */
    public static int a(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
